package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.util.app.Size;
import com.cyrizo.fsmemo.ext.view.CanvasOverlayView;

final class CanvasRefreshConsumer implements rx.d.c_2 {

    private final CanvasOverlayView canvas;

    private CanvasRefreshConsumer(CanvasOverlayView canvas) {
        this.canvas = canvas;
    }

    public static rx.d.c_2 create(CanvasOverlayView canvas) {
        return new CanvasRefreshConsumer(canvas);
    }

    @Override
    public final void a(Object object) {
        ((Size) object).applyTo(canvas);
        // Posted after applying the size, so the runnable sees the canvas at its new size.
        canvas.post(CanvasRefreshRunnable.create(canvas));
    }
}
