/*
 * Guava predicate whose answer comes from ZoomedEditorView.performRedo on the layer captured at
 * creation; the argument given to apply is ignored.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.StrokeLayer;
import com.google.common.base.Predicate;

/**
 * Checks whether the layer is active.
 */
final class LayerPredicate implements Predicate {

    private final StrokeLayer layer;

    private LayerPredicate(StrokeLayer layer) {
        this.layer = layer;
    }

    public static Predicate create(StrokeLayer layer) {
        return new LayerPredicate(layer);
    }

    @Override
    public boolean apply(Object mode) {
        return ZoomedEditorView.performRedo(layer);
    }

}
