/*
 * Ignores each emitted value and calls MemoEditPreviewView.invalidateCanvas on the overlay view
 * fixed at creation.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.view.CanvasOverlayView;

import rx.functions.Action1;

final class ViewRefresher implements Action1 {
    private final CanvasOverlayView view;

    private ViewRefresher(CanvasOverlayView view) {
        this.view = view;
    }

    public static Action1 create(CanvasOverlayView view) {
        return new ViewRefresher(view);
    }

    @Override
    public final void call(Object observedValue) {
        // Because the value is unused, every emission of any type triggers the call.
        MemoEditPreviewView.invalidateCanvas(this.view);
    }
}
