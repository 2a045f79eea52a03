/*
 * Maps a paragraph TextStyle to the gravity of its alignment, through one shared instance, since
 * the mapper keeps no state.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.memo.text.TextStyle;

import rx.functions.Func1;

final class GravityMapper implements Func1 {
    private static final GravityMapper INSTANCE = new GravityMapper();

    private GravityMapper() {}

    public static Func1 create() {     return INSTANCE;  }

    @Override
    public final Object call(Object style) {
        // Any input that is not a TextStyle throws ClassCastException.
        return ((TextStyle) style).align.gravity;
    }
}
