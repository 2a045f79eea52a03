package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoEditor;
import com.google.b.b.cv;

final class IsNamedPredicate implements cv {
    private final MemoEditor source;

    private IsNamedPredicate(MemoEditor source) {
        this.source = source;
    }

    public static cv create(MemoEditor source) {
        return new IsNamedPredicate(source);
    }

    @Override
    public final boolean a(Object source2) {
        return this.source.setResemblance((String) source2);
    }
}
