/*
 * Guava Predicate whose answer is MemoEditPreviewView.isSelected for the editor captured at
 * creation.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoEditor;
import com.google.common.base.Predicate;

final class IsSelectedPredicate implements Predicate {
    private final MemoEditor source;

    private IsSelectedPredicate(MemoEditor source) {
        this.source = source;
    }

    public static Predicate create(MemoEditor source) {
        return new IsSelectedPredicate(source);
    }

    @Override
    public final boolean apply(Object source2) {
        // The argument is unused, so all values tested at one moment get the same result.
        return MemoEditPreviewView.isSelected(source);
    }
}
