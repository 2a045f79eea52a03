package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.StrokeLayer;
import com.google.b.b.cv;

/**
 * Checks whether the layer is active.
 */
final class LayerPredicate implements cv {

    private final StrokeLayer layer;

    private LayerPredicate(StrokeLayer layer) {
        this.layer = layer;
    }

    public static cv create(StrokeLayer layer) {
        return new LayerPredicate(layer);
    }

    /**
     * The mode argument is ignored; the result depends only on whether the captured layer is
     * active.
     */
    @Override
    public boolean a(Object mode) {
        return ZoomedEditorView.isLayerActive(layer);
    }

}
