/*
 * Stateless singleton function that copies a TextStyle, used by replaceParagraphs to snapshot each
 * paragraph so that later edits to the live map leave the snapshot unchanged.
 */
package com.cyrizo.fsmemo.edit;

import com.cyrizo.fsmemo.ext.memo.text.TextStyle;

import com.google.common.base.Function;

final class ParagraphTextFunction implements Function<TextStyle, TextStyle> {

    private static final ParagraphTextFunction INSTANCE = new ParagraphTextFunction();

    private ParagraphTextFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public final TextStyle apply(TextStyle input) {
        return input.copy();
    }
}
