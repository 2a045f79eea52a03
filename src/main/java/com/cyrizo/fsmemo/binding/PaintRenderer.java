/*
 * Defers selection drawing: each draw call hands the canvas, together with the owner, draw context
 * and Paint fixed at creation, to MemoEditPreviewView.drawSelection.
 */
package com.cyrizo.fsmemo.binding;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.cyrizo.fsmemo.ext.memo.entity.DrawContext;
import com.cyrizo.fsmemo.ext.view.CanvasDrawable;

final class PaintRenderer implements CanvasDrawable {
    private final MemoEditPreviewView owner;
    private final DrawContext request;
    private final Paint paint;

    private PaintRenderer(MemoEditPreviewView owner, DrawContext request, Paint paint) {
        this.owner = owner;
        this.request = request;
        this.paint = paint;
    }

    public static CanvasDrawable create(MemoEditPreviewView owner, DrawContext request, Paint paint) {
        return new PaintRenderer(owner, request, paint);
    }

    @Override
    public final void draw(Canvas canvas) {
        // The fields are references, so changes made later to the Paint or DrawContext show up on
        // the next draw.
        MemoEditPreviewView.drawSelection(this.owner, this.request, this.paint, canvas);
    }
}
