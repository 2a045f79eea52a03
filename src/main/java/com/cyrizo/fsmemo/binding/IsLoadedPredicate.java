package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoEditor;
import com.google.b.b.cv;

/**
 * Answers from the captured editor alone, with no owner involved.
 */
final class IsLoadedPredicate implements cv {
    private final MemoEditor source;

    private IsLoadedPredicate(MemoEditor source) {
        this.source = source;
    }

    public static cv create(MemoEditor source) {
        return new IsLoadedPredicate(source);
    }

    @Override
    public final boolean a(Object update) {
        return MemoEditPreviewView.isLoaded(source);
    }
}
