package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.util.c.Affine;
import com.cyrizo.fsmemo.ext.view.CanvasOverlayView;

import rx.d.c_2;

/**
 * Applies each emitted transform to the overlay view fixed at creation.
 */
final class ResultConsumer implements c_2 {
    private final MemoEditPreviewView owner;
    private final CanvasOverlayView view;

    private ResultConsumer(MemoEditPreviewView owner, CanvasOverlayView view) {
        this.owner = owner;
        this.view = view;
    }

    public static c_2 create(MemoEditPreviewView owner, CanvasOverlayView view) {
        return new ResultConsumer(owner, view);
    }

    @Override
    public final void a(Object result) {
        MemoEditPreviewView.applyTransform(owner, view, (Affine) result);
    }
}
