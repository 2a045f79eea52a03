/*
 * Path commands, each with a one-character symbol, because the parser reads a token's type from
 * its first character.
 */
package com.cyrizo.fsmemo.ext.path;

import com.google.common.base.Preconditions;

public enum SegmentType {
    MOVE_TO("M"),
    QUAD_TO("Q"),
    LINE_TO("L");

    String symbol;

    SegmentType(String symbol) {
        Preconditions.checkArgument(symbol.length() == 1);
        this.symbol = symbol;
    }
}
