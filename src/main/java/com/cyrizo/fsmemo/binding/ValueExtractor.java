/*
 * Stateless Func2 that returns its first argument cast to TextStyle, with one shared instance
 * handed out by instance().
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.memo.text.TextStyle;

import rx.functions.Func2;

final class ValueExtractor implements Func2 {
    private static final ValueExtractor INSTANCE = new ValueExtractor();

    private ValueExtractor() {}

    public static Func2 instance() {     return INSTANCE;  }

    @Override
    public final Object call(Object textStyle, Object b) {
        // The second argument plays no part; a first argument that is not a TextStyle throws
        // ClassCastException.
        return (TextStyle) textStyle;
    }
}
