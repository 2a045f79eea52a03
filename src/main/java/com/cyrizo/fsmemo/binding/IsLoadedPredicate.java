/*
 * Guava Predicate whose result is MemoEditPreviewView.isLoaded for the stored editor.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoEditor;
import com.google.common.base.Predicate;

final class IsLoadedPredicate implements Predicate {
    private final MemoEditor source;

    private IsLoadedPredicate(MemoEditor source) {
        this.source = source;
    }

    public static Predicate create(MemoEditor source) {
        return new IsLoadedPredicate(source);
    }

    @Override
    public final boolean apply(Object update) {
        // The input plays no part, so each call with any argument gives the same current answer.
        return MemoEditPreviewView.isLoaded(source);
    }
}
