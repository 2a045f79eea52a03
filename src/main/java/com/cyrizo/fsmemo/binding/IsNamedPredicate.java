/*
 * Evaluates each input by handing it, as a String, to the stored editor's setResemblance and
 * returning its result.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoEditor;
import com.google.common.base.Predicate;

final class IsNamedPredicate implements Predicate {
    private final MemoEditor source;

    private IsNamedPredicate(MemoEditor source) {
        this.source = source;
    }

    public static Predicate create(MemoEditor source) {
        return new IsNamedPredicate(source);
    }

    @Override
    public final boolean apply(Object source2) {
        // Each test calls setResemblance, and a non-String input fails the cast with
        // ClassCastException.
        return this.source.setResemblance((String) source2);
    }
}
