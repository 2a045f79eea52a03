/*
 * Guava Predicate that answers with MemoEditPreviewView.isReady for the owner fixed at creation.
 */
package com.cyrizo.fsmemo.binding;

import com.google.common.base.Predicate;

final class IsReadyPredicate implements Predicate {
    private final MemoEditPreviewView owner;

    private IsReadyPredicate(MemoEditPreviewView owner) {
        this.owner = owner;
    }

    public static Predicate create(MemoEditPreviewView owner) {
        return new IsReadyPredicate(owner);
    }

    @Override
    public final boolean apply(Object observedValue) {
        // The input is never read, so the answer depends on the owner alone.
        return MemoEditPreviewView.isReady(owner);
    }
}
