/*
 * Each apply calls ZoomedEditorView.performUndo on the StrokeLayer fixed at creation and returns
 * its boolean.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.StrokeLayer;
import com.google.common.base.Predicate;

final class IsPendingPredicate implements Predicate {
    private final StrokeLayer source;

    private IsPendingPredicate(StrokeLayer source) {
        this.source = source;
    }

    public static Predicate create(StrokeLayer source) {
        return new IsPendingPredicate(source);
    }

    @Override
    public final boolean apply(Object value) {
        // The input is ignored, so every evaluation of this predicate repeats the performUndo
        // call.
        return ZoomedEditorView.performUndo(this.source);
    }
}
