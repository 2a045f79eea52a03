package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.view.CanvasOverlayView;

import rx.d.c_2;

final class ViewRefresher3 implements c_2 {
    private final CanvasOverlayView view;

    private ViewRefresher3(CanvasOverlayView view) {
        this.view = view;
    }

    public static c_2 create(CanvasOverlayView view) {     return new ViewRefresher3( view);  }

    @Override
    public final void a(Object o) {
        // The received value is ignored. Any arrival just triggers an overlay refresh.
        MemoZoomEditor.refreshOverlay( view);
    }
}
