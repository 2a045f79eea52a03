/*
 * Rx mapping function that casts each value to TextStyle and hands it, with the DrawContext fixed
 * at creation, to MemoZoomEditor.layoutStyle.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.memo.entity.DrawContext;
import com.cyrizo.fsmemo.ext.memo.text.TextStyle;

import rx.functions.Func1;

/**
 * Lays out each paragraph style it receives against one DrawContext.
 */
final class LayoutMapper implements Func1 {
    private final DrawContext context;

    private LayoutMapper(DrawContext context) {
        this.context = context;
    }

    public static Func1 create(DrawContext context) {     return new LayoutMapper( context);  }

    @Override
    public final Object call(Object style) {
        // A value that is not a TextStyle throws ClassCastException here.
        return MemoZoomEditor.layoutStyle(context, (TextStyle) style);
    }
}
