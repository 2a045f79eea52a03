/*
 * Ignores each emitted value and calls MemoEditPreviewView.refreshCanvas on the overlay view
 * captured at creation.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.view.CanvasOverlayView;

import rx.functions.Action1;

final class ViewRefresher2 implements Action1 {
    private final CanvasOverlayView view;

    private ViewRefresher2(CanvasOverlayView view) {
        this.view = view;
    }

    public static Action1 create(CanvasOverlayView view) {
        return new ViewRefresher2(view);
    }

    @Override
    public final void call(Object observedValue) {
        // The emitted value is discarded, so any emission at all triggers this refresh.
        MemoEditPreviewView.refreshCanvas(this.view);
    }
}
