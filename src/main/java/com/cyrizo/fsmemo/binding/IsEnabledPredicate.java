/*
 * Guava Predicate that answers with MemoEditPreviewView.isEnabled for the owner and editor fixed
 * at creation.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoEditor;
import com.google.common.base.Predicate;

final class IsEnabledPredicate implements Predicate {
    private final MemoEditPreviewView owner;
    private final MemoEditor source;

    private IsEnabledPredicate(MemoEditPreviewView owner, MemoEditor source) {
        this.owner = owner;
        this.source = source;
    }

    public static Predicate create(MemoEditPreviewView owner, MemoEditor source) {
        return new IsEnabledPredicate(owner, source);
    }

    @Override
    public final boolean apply(Object event) {
        // The argument is ignored, so the result changes only as isEnabled's answer changes, never
        // because of the value tested.
        return MemoEditPreviewView.isEnabled(owner, source);
    }
}
