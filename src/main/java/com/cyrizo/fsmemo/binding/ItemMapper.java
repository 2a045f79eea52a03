package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.memo.entity.DrawContext;
import com.cyrizo.fsmemo.ext.memo.text.TextStyle;

import rx.functions.Func1;

/**
 * Maps a paragraph style to its text size in canvas pixels, the size the text editor starts from.
 */
final class ItemMapper implements Func1 {
    private final DrawContext context;

    private ItemMapper(DrawContext context) {
        this.context = context;
    }

    public static Func1 create(DrawContext context) {     return new ItemMapper( context);  }

    @Override
    public final Object call(Object style) {
        return ((TextStyle) style).scaledSize(context);
    }
}
