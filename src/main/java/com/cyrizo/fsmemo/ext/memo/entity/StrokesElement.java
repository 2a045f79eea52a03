/*
 * A drawable shape made of pen strokes and the rectangle they occupy. getBounds reports that
 * rectangle, and drawContent draws the strokes through ElementRenderer clipped to it. Equality
 * compares transformation, strokes and rect, and the hash combines type with the same three values
 * through Guava's Objects.hashCode.
 */
package com.cyrizo.fsmemo.ext.memo.entity;

import android.graphics.Canvas;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.path.Stroke;
import com.cyrizo.fsmemo.ext.util.c.Rect2;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;
import com.google.common.base.Objects;

import java.beans.ConstructorProperties;
import java.util.List;

@NullChecked @ModelMarker
public class StrokesElement extends Shape {

    public final List<Stroke> strokes;
    final Rect2 rect;

    @ConstructorProperties({"strokes", "rect"})
    public StrokesElement(List<Stroke> strokes, Rect2 rect) {
        this.strokes = strokes;
        this.rect = rect;
    }

    @Override
    public final Rect2 getBounds() {
        return rect;
    }

    @Override
    protected final void drawContent(DrawContext context, Canvas canvas)
    {
        // Passing rect as the clip limits drawing to the element's bounds, expanded by whole
        // pixels.
        ElementRenderer.drawStrokesClipped(strokes, rect, context, canvas);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(type, transformation, strokes, rect);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof StrokesElement)) {
            return false;
        } else {
            StrokesElement shape = (StrokesElement)obj;
            // transformation, strokes and rect are dereferenced directly here, so they have to be
            // non-null on this object.
            return transformation.equals(shape.transformation) && strokes.equals(shape.strokes) && rect.equals(shape.rect);
        }
    }
}
