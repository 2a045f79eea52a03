package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.StrokeLayer;
import com.google.b.b.cv;

/**
 * Delegates to ZoomedEditorView, not MemoEditPreviewView, and reads only the captured stroke
 * layer.
 */
final class IsPendingPredicate implements cv {
    private final StrokeLayer source;

    private IsPendingPredicate(StrokeLayer source) {
        this.source = source;
    }

    public static cv create(StrokeLayer source) {
        return new IsPendingPredicate(source);
    }

    @Override
    public final boolean a(Object value) {
        return ZoomedEditorView.isPending(this.source);
    }
}
