/*
 * Guava predicate that delegates to MemoZoomEditor.checkEntity, using a zoom editor and a memo
 * editor captured at creation.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoEditor;
import com.google.common.base.Predicate;

final class StringPredicate implements Predicate {
    private final MemoZoomEditor host;
    private final MemoEditor presenter;

    private StringPredicate(MemoZoomEditor host, MemoEditor presenter) {
        this.host = host;
        this.presenter = presenter;
    }

    public static Predicate create(MemoZoomEditor host, MemoEditor presenter) {     return new StringPredicate( host,  presenter);  }

    @Override
    public final boolean apply(Object o) {
        // The tested object is not forwarded, so the answer depends only on the two captured
        // editors' state when apply runs.
        return MemoZoomEditor.checkEntity( host,  presenter);
    }
}
