package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.view.CanvasOverlayView;

import rx.d.c_2;

/**
 * Refreshes the captured overlay view through refreshOverlayView.
 */
final class ViewRefresher2 implements c_2 {
    private final CanvasOverlayView view;

    private ViewRefresher2(CanvasOverlayView view) {
        this.view = view;
    }

    public static c_2 create(CanvasOverlayView view) {
        return new ViewRefresher2(view);
    }

    @Override
    public final void a(Object observedValue) {
        MemoEditPreviewView.refreshOverlayView(this.view);
    }
}
