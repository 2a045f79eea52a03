package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoEditor;
import com.google.b.b.cv;

/**
 * Unlike most predicates here, this one uses the incoming value as well as the captured owner and
 * editor.
 */
final class IsTaggedPredicate implements cv {
    private final MemoEditPreviewView owner;
    private final MemoEditor source;

    private IsTaggedPredicate(MemoEditPreviewView owner, MemoEditor source) {
        this.owner = owner;
        this.source = source;
    }

    public static cv create(MemoEditPreviewView owner, MemoEditor source) {
        return new IsTaggedPredicate(owner, source);
    }

    @Override
    public final boolean a(Object observedValue) {
        return MemoEditPreviewView.isTagged(owner, source, (String) observedValue);
    }
}
