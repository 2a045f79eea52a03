package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoEditor;
import com.google.b.b.cv;

/**
 * Answers from the owner and editor captured at creation.
 */
final class IsVisiblePredicate implements cv {
    private final MemoEditPreviewView owner;
    private final MemoEditor source;

    private IsVisiblePredicate(MemoEditPreviewView owner, MemoEditor source) {
        this.owner = owner;
        this.source = source;
    }

    public static cv create(MemoEditPreviewView owner, MemoEditor source) {
        return new IsVisiblePredicate(owner, source);
    }

    @Override
    public final boolean a(Object update) {
        return MemoEditPreviewView.isVisible(owner, source);
    }
}
