/*
 * Guava Predicate whose answer comes from MemoEditPreviewView.isActive for the editor captured at
 * creation.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoEditor;
import com.google.common.base.Predicate;

final class IsActivePredicate implements Predicate {
    private final MemoEditor source;

    private IsActivePredicate(MemoEditor source) {
        this.source = source;
    }

    public static Predicate create(MemoEditor source) {
        return new IsActivePredicate(source);
    }

    @Override
    public final boolean apply(Object source2) {
        // The input is never read, so all inputs get the same answer at any given moment.
        return MemoEditPreviewView.isActive(source);
    }
}
