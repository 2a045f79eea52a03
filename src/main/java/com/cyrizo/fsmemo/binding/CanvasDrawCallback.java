/*
 * Draws a presenter's layers on a canvas. The canvas is first scaled through the DrawContext, then
 * each shape in presenter.layers is handed, in the collection's order, to the presenter's
 * drawLayer, which subclasses may override.
 */
package com.cyrizo.fsmemo.binding;

import android.graphics.Canvas;

import com.cyrizo.fsmemo.ext.memo.entity.DrawContext;
import com.cyrizo.fsmemo.ext.memo.entity.Shape;
import com.cyrizo.fsmemo.ext.view.CanvasDrawable;

final class CanvasDrawCallback implements CanvasDrawable {

    private final WorkspacePresenter<?> presenter;
    private final DrawContext canvasLayer;

    private CanvasDrawCallback(WorkspacePresenter<?> presenter, DrawContext canvasLayer) {
        this.presenter = presenter;
        this.canvasLayer = canvasLayer;
    }

    public static CanvasDrawable create(WorkspacePresenter<?> presenter, DrawContext canvasLayer) {
        return new CanvasDrawCallback(presenter, canvasLayer);
    }

    @Override
    public final void draw(Canvas canvas) {
        // Scaling comes first so that every layer is drawn after the scale is applied.
        canvasLayer.scaleCanvas(canvas);
        for (Shape layer : presenter.layers) {
            presenter.drawLayer(layer, canvasLayer, canvas);
        }
    }
}
