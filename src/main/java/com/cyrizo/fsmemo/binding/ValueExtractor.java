package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.memo.text.TextStyle;

import rx.d.ab;

final class ValueExtractor implements ab {
    private static final ValueExtractor INSTANCE = new ValueExtractor();

    private ValueExtractor() {}

    public static ab instance() {     return INSTANCE;  }

    /**
     * Stateless singleton. Only the first argument is used, cast to TextStyle; the second is
     * ignored.
     */
    @Override
    public final Object a(Object textStyle, Object b) {
        return MemoZoomEditor.toText( (TextStyle) textStyle);
    }
}
