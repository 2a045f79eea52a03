/*
 * Applies each emitted Size to the overlay canvas, then posts a ViewLayoutRequester for it, so the
 * request runs later from the view's message queue rather than inside this callback.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.domain.Size;
import com.cyrizo.fsmemo.ext.view.CanvasOverlayView;

final class CanvasLayoutConsumer implements rx.functions.Action1 {

    private final CanvasOverlayView canvas;

    private CanvasLayoutConsumer(CanvasOverlayView canvas) {
        this.canvas = canvas;
    }

    public static rx.functions.Action1 create(CanvasOverlayView canvas) {
        return new CanvasLayoutConsumer(canvas);
    }

    @Override
    public final void call(Object object) {
        ((Size) object).applyTo(canvas);
        canvas.post(ViewLayoutRequester.create(canvas));
    }
}
