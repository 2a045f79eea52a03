/*
 * Guava Predicate that tests each input, cast to String, through MemoEditPreviewView.isTagged
 * together with the owner and editor fixed at creation.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoEditor;
import com.google.common.base.Predicate;

final class IsTaggedPredicate implements Predicate {
    private final MemoEditPreviewView owner;
    private final MemoEditor source;

    private IsTaggedPredicate(MemoEditPreviewView owner, MemoEditor source) {
        this.owner = owner;
        this.source = source;
    }

    public static Predicate create(MemoEditPreviewView owner, MemoEditor source) {
        return new IsTaggedPredicate(owner, source);
    }

    @Override
    public final boolean apply(Object observedValue) {
        // Unlike the input-ignoring predicates, the result depends on the value, and a non-String
        // throws ClassCastException.
        return MemoEditPreviewView.isTagged(owner, source, (String) observedValue);
    }
}
