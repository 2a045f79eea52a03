/*
 * Describes a rounded-rectangle background as a corner radius, a fill color and an optional stroke
 * width and color, and builds an Android Drawable from it. toDrawable divides the corner and
 * stroke by the given density and always builds a filled rounded rectangle. When the scaled stroke
 * is positive, it stacks a ring-shaped stroke layer on top, using the same outer radii and an
 * inner radius reduced by the stroke width.
 */
package com.cyrizo.fsmemo.common;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.util.app.ArgbColor;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;
import com.cyrizo.fsmemo.ext.util.gson.adapters.Nullable;
import com.google.common.base.Preconditions;

@NullChecked @ModelMarker
public class RoundedRectBackground {
    /**
     * Boxed from the double constructor argument, so neither constructor leaves it null.
     */
    private final Double corner;
    private final ArgbColor fillColor;
    private final double stroke;
    @Nullable private final ArgbColor strokeColor;

    public RoundedRectBackground(double corner, ArgbColor fillColor) {
        // A zero stroke makes toDrawable return only the filled shape, with no stroke layer.
        this(corner, fillColor, 0.0, null);
    }

    public RoundedRectBackground(double corner, ArgbColor fillColor, double stroke, @android.support.annotation.Nullable ArgbColor strokeColor) {
        this.corner = corner;
        // The fill color is required; passing null throws NullPointerException here, at
        // construction.
        this.fillColor = Preconditions.checkNotNull(fillColor);
        this.stroke = stroke;
        this.strokeColor = strokeColor;
    }

    public final Drawable toDrawable(double density) {
        // Example: corner 8 and density 2 give a radius of 4.
        final double radius = corner / density;
        final double strokeDensity = stroke / density;
        final float scaledRoundRadius = (float) radius;
        final float scaledStroke = (float) strokeDensity;
        // The inner radius is the outer radius minus the stroke, so with corner 8, stroke 2 and
        // density 2 it is 4 - 1 = 3.
        final float scaledStrokeRoundRadius = (float) (radius - strokeDensity);
        // RoundRectShape takes eight values, an x and y radius for each of the four corners, all
        // equal here.
        final float[] outerRadii = {
                scaledRoundRadius, scaledRoundRadius, scaledRoundRadius, scaledRoundRadius,
                scaledRoundRadius, scaledRoundRadius, scaledRoundRadius, scaledRoundRadius,
        };
        final float[] innerRadii = {
                scaledStrokeRoundRadius, scaledStrokeRoundRadius, scaledStrokeRoundRadius, scaledStrokeRoundRadius,
                scaledStrokeRoundRadius, scaledStrokeRoundRadius, scaledStrokeRoundRadius, scaledStrokeRoundRadius,
        };

        final ShapeDrawable areaPoly = new ShapeDrawable();
        // With no inset and no inner radii, the shape paints a solid rounded rectangle.
        areaPoly.setShape(new RoundRectShape(outerRadii, null, null));
        areaPoly.getPaint().setColor(fillColor.argb);

        final Drawable rect;
        // Tested after scaling and the float cast, so a stroke of zero or below yields only the
        // fill.
        if (scaledStroke > 0) {
            final ShapeDrawable strokedArea = new ShapeDrawable();
            // The RectF sets the inset on each side to the stroke width, and innerRadii round the
            // cut-out, leaving only a ring of stroke width painted.
            strokedArea.setShape(new RoundRectShape(outerRadii,
                    new RectF(scaledStroke, scaledStroke,
                            scaledStroke, scaledStroke),
                    innerRadii));
            final Paint paint = strokedArea.getPaint();
            // Falls back to black when no stroke color was given.
            paint.setColor(strokeColor != null
                    ? strokeColor.argb
                    : Color.BLACK);
            // LayerDrawable draws layers in array order, so the stroke ring paints over the fill.
            rect = new LayerDrawable(new Drawable[] {areaPoly, strokedArea});
        } else {
            rect = areaPoly;
        }
        return rect;
    }
}
