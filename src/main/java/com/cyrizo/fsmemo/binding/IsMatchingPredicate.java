/*
 * Evaluates each input by passing it, as a String, to the stored editor's setPattern and returning
 * that boolean.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoEditor;
import com.google.common.base.Predicate;

final class IsMatchingPredicate implements Predicate {
    private final MemoEditor source;

    private IsMatchingPredicate(MemoEditor source) {
        this.source = source;
    }

    public static Predicate create(MemoEditor source) {
        return new IsMatchingPredicate(source);
    }

    @Override
    public final boolean apply(Object source2) {
        // Every evaluation calls setPattern, and a non-String input throws ClassCastException.
        return this.source.setPattern((String) source2);
    }
}
