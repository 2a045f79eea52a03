/*
 * Adapts a StrokeLayer to a Guava predicate: each apply call runs
 * ZoomedEditorView.performDeleteAll on that one layer and passes back its boolean result
 * unchanged.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.StrokeLayer;
import com.google.common.base.Predicate;

/**
 * Delete-all handler of the stroke editor; the message is ignored.
 */
final class ActivePredicate implements Predicate {
    private final StrokeLayer layer;

    private ActivePredicate(StrokeLayer layer) {
        this.layer = layer;
    }

    public static Predicate create(StrokeLayer layer) {
        return new ActivePredicate(layer);
    }

    @Override
    public final boolean apply(Object value) {
        return ZoomedEditorView.performDeleteAll(this.layer);
    }
}
