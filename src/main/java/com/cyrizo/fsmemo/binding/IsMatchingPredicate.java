package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoEditor;
import com.google.b.b.cv;

final class IsMatchingPredicate implements cv {
    private final MemoEditor source;

    private IsMatchingPredicate(MemoEditor source) {
        this.source = source;
    }

    public static cv create(MemoEditor source) {
        return new IsMatchingPredicate(source);
    }

    @Override
    public final boolean a(Object source2) {
        return this.source.setPattern((String) source2);
    }
}
