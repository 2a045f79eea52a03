/*
 * Draws a MemoPreview's shapes onto a view canvas. It first scales the canvas through the shared
 * DrawContext, then draws each shape in the entities map's insertion order with the identity
 * transform. PreviewRenderTask registers it on the preview's canvas view.
 */
package com.cyrizo.fsmemo.edit;

import android.graphics.Canvas;

import com.cyrizo.fsmemo.ext.memo.entity.DrawContext;
import com.cyrizo.fsmemo.ext.memo.entity.Shape;
import com.cyrizo.fsmemo.ext.util.c.Affine;
import com.cyrizo.fsmemo.ext.view.CanvasDrawable;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.experimental.FieldDefaults;

import static lombok.AccessLevel.PRIVATE;

@FieldDefaults(level = PRIVATE, makeFinal = true)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
final class CanvasDrawer implements CanvasDrawable {

    static final public CanvasDrawable create(MemoPreview preview, DrawContext renderer) { return new CanvasDrawer(preview, renderer); }

    final MemoPreview preview;
    final DrawContext renderer;

    /**
     * Scaling comes before the loop so every shape is drawn under the same canvas transform; the
     * map's insertion order sets which shape is drawn over which.
     */
    @Override final public void draw(Canvas c) {
        renderer.scaleCanvas(c);
        for (Shape shape : preview.entities.values())
            shape.drawTransformed(renderer, Affine.IDENTITY, c);
    }

}
