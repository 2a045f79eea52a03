package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.view.CanvasOverlayView;

import rx.d.c_2;

final class ViewRefresher implements c_2 {
    private final CanvasOverlayView view;

    private ViewRefresher(CanvasOverlayView view) {
        this.view = view;
    }

    public static c_2 create(CanvasOverlayView view) {
        return new ViewRefresher(view);
    }

    @Override
    public final void a(Object observedValue) {
        MemoEditPreviewView.refreshOverlay(this.view);
    }
}
