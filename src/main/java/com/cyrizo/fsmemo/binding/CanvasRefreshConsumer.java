/*
 * Applies each emitted Size to the overlay canvas, then posts a ViewRelayoutRequester for it, so
 * that request runs later from the view's queue, after the new size is already set.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.domain.Size;
import com.cyrizo.fsmemo.ext.view.CanvasOverlayView;

final class CanvasRefreshConsumer implements rx.functions.Action1 {

    private final CanvasOverlayView canvas;

    private CanvasRefreshConsumer(CanvasOverlayView canvas) {
        this.canvas = canvas;
    }

    public static rx.functions.Action1 create(CanvasOverlayView canvas) {
        return new CanvasRefreshConsumer(canvas);
    }

    @Override
    public final void call(Object object) {
        ((Size) object).applyTo(canvas);
        canvas.post(ViewRelayoutRequester.create(canvas));
    }
}
