/*
 * Forwards each emitted Affine to MemoEditPreviewView.onTransformChanged together with the owner
 * and overlay view captured at creation.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.util.c.Affine;
import com.cyrizo.fsmemo.ext.view.CanvasOverlayView;

import rx.functions.Action1;

final class ResultConsumer implements Action1 {
    private final MemoEditPreviewView owner;
    private final CanvasOverlayView view;

    private ResultConsumer(MemoEditPreviewView owner, CanvasOverlayView view) {
        this.owner = owner;
        this.view = view;
    }

    public static Action1 create(MemoEditPreviewView owner, CanvasOverlayView view) {
        return new ResultConsumer(owner, view);
    }

    @Override
    public final void call(Object result) {
        // A value that is not an Affine fails the cast with ClassCastException, while null passes
        // through.
        MemoEditPreviewView.onTransformChanged(owner, view, (Affine) result);
    }
}
