/*
 * Guava predicate that casts its input to String and passes it to MemoZoomEditor.matchesEntity,
 * together with a zoom editor and a memo editor captured at creation.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoEditor;
import com.google.common.base.Predicate;

final class StringPredicateD implements Predicate {
    private final MemoZoomEditor host;
    private final MemoEditor presenter;

    private StringPredicateD(MemoZoomEditor host, MemoEditor presenter) {
        this.host = host;
        this.presenter = presenter;
    }

    public static Predicate create(MemoZoomEditor host, MemoEditor presenter) {     return new StringPredicateD( host,  presenter);  }

    @Override
    public final boolean apply(Object o) {
        // Unlike StringPredicate, the tested value is forwarded here, so the result can differ
        // from one string to the next.
        return MemoZoomEditor.matchesEntity( host,  presenter,  (String) o);
    }
}
