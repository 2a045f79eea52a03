/*
 * Guava predicate that casts its input to String and returns what the captured MemoEditor's
 * setPattern reports for it.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoEditor;
import com.google.common.base.Predicate;

final class StringPredicateC implements Predicate {
    private final MemoEditor presenter;

    private StringPredicateC(MemoEditor presenter) {
        this.presenter = presenter;
    }

    public static Predicate create(MemoEditor presenter) {     return new StringPredicateC( presenter);  }

    @Override
    public final boolean apply(Object o) {
        // A non-String input throws ClassCastException; a null passes the cast and reaches
        // setPattern as null.
        return presenter.setPattern( (String) o);
    }
}
