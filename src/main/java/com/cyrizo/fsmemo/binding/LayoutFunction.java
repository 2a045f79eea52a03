package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.memo.entity.DrawContext;
import com.cyrizo.fsmemo.ext.memo.text.TextLayout;
import com.cyrizo.fsmemo.ext.memo.text.TextStyle;

import rx.functions.Func4;

/**
 * Combines the editor state, the visible height and the current paragraph into the canvas scroll,
 * through MemoZoomEditor.scrollFor.
 */
final class LayoutFunction implements Func4 {
    private final DrawContext context;

    private LayoutFunction(DrawContext context) {
        this.context = context;
    }

    public static Func4 create(DrawContext context) {     return new LayoutFunction( context);  }

    @Override
    public final Object call(Object editing, Object visible, Object layout, Object style) {
        return MemoZoomEditor.scrollFor(context, (java8.util.Optional) editing, (Double) visible, (TextLayout) layout, (TextStyle) style);
    }
}
