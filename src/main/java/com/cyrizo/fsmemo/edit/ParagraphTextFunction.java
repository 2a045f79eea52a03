package com.cyrizo.fsmemo.edit;

import com.cyrizo.fsmemo.ext.memo.text.TextStyle;

import com.google.b.b.bq;

final class ParagraphTextFunction implements bq<TextStyle, TextStyle> {

    private static final ParagraphTextFunction INSTANCE = new ParagraphTextFunction();

    private ParagraphTextFunction() {
    }

    public static bq getInstance() {
        return INSTANCE;
    }

    /**
     * Used by replaceParagraphs to store copy() results rather than the original paragraphs.
     */
    @Override
    public final TextStyle a(TextStyle input) {
        return input.copy();
    }
}
