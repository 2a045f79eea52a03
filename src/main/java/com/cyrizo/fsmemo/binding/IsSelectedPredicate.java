package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoEditor;
import com.google.b.b.cv;

/**
 * Answers from the captured editor alone, with no owner involved.
 */
final class IsSelectedPredicate implements cv {
    private final MemoEditor source;

    private IsSelectedPredicate(MemoEditor source) {
        this.source = source;
    }

    public static cv create(MemoEditor source) {
        return new IsSelectedPredicate(source);
    }

    @Override
    public final boolean a(Object source2) {
        return MemoEditPreviewView.isSelected(source);
    }
}
