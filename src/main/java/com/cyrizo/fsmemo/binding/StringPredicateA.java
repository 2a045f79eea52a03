/*
 * Guava predicate that casts its input to String and returns what the captured MemoEditor's
 * setResemblance reports for it.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoEditor;
import com.google.common.base.Predicate;

final class StringPredicateA implements Predicate {
    private final MemoEditor presenter;

    private StringPredicateA(MemoEditor presenter) {
        this.presenter = presenter;
    }

    public static Predicate create(MemoEditor presenter) {     return new StringPredicateA( presenter);  }

    @Override
    public final boolean apply(Object o) {
        // A non-String input throws ClassCastException; a null passes the cast and reaches
        // setResemblance as null.
        return presenter.setResemblance( (String) o);
    }
}
