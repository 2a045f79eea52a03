/*
 * Lists four fence kinds, each with a fixed string code from "1" to "4".
 */
package com.cyrizo.fsmemo.ext.domain;

public enum FenceType {
    LOCKED_FENCE("1"),
    UNLOCKED_FENCE("2"),
    WOOD_SIGN("3"),
    LITTLE_FENCE("4"),
    ;

    public final String code;

    FenceType(String code) {
        this.code = code;
    }
}
