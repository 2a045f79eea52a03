/*
 * Guava Predicate answering with MemoEditPreviewView.isVisible for the owner and editor captured
 * at creation.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoEditor;
import com.google.common.base.Predicate;

final class IsVisiblePredicate implements Predicate {
    private final MemoEditPreviewView owner;
    private final MemoEditor source;

    private IsVisiblePredicate(MemoEditPreviewView owner, MemoEditor source) {
        this.owner = owner;
        this.source = source;
    }

    public static Predicate create(MemoEditPreviewView owner, MemoEditor source) {
        return new IsVisiblePredicate(owner, source);
    }

    @Override
    public final boolean apply(Object update) {
        // The tested value is ignored, so the result reflects only the current state isVisible
        // reports.
        return MemoEditPreviewView.isVisible(owner, source);
    }
}
