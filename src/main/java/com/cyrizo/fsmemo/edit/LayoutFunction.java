package com.cyrizo.fsmemo.edit;

import android.widget.FrameLayout;

import rx.functions.Func1;

/**
 * Ignores its input and builds a new preview from the same layout on every call.
 */
final class LayoutFunction
    implements Func1<Object, MemoPreview> {

    private final FrameLayout layout;

    private LayoutFunction(FrameLayout layout) {
        this.layout = layout;
    }

    public static Func1<Object, MemoPreview> create(FrameLayout layout) {
        return new LayoutFunction(layout);
    }

    @Override
    public MemoPreview call(Object input) {
        return MemoPreview.createLayout(layout);
    }

}
