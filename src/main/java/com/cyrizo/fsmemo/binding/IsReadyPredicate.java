package com.cyrizo.fsmemo.binding;

import com.google.b.b.cv;

/**
 * Needs only the owner, with no editor captured.
 */
final class IsReadyPredicate implements cv {
    private final MemoEditPreviewView owner;

    private IsReadyPredicate(MemoEditPreviewView owner) {
        this.owner = owner;
    }

    public static cv create(MemoEditPreviewView owner) {
        return new IsReadyPredicate(owner);
    }

    @Override
    public final boolean a(Object observedValue) {
        return MemoEditPreviewView.isReady(owner);
    }
}
