/*
 * Immutable 2D transform made of a rotation and a uniform scale, followed by a translation. The
 * translate, rotate and scale methods each return a new instance that applies the extra step after
 * the current transform, while transformPoint and applyToCanvas apply the stored values to a point
 * or an Android Canvas in that same order. Angles are in radians, and equality and hashing fold
 * the angle into (−π, π] with at most one wrap.
 */
package com.cyrizo.fsmemo.ext.util.c;

import android.graphics.Canvas;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;

@ModelMarker
public class Affine
{

    /**
     * Zero translation, zero angle and unit scale; AffineTypeAdapter swaps any equal parsed value
     * for this instance.
     */
    public static final Affine IDENTITY = new Affine(Point.ZERO, 0, 1);

    public final Point translate;

    public final double rotate;

    public final double scale;

    private Affine(Point translate, double rotate, double scale)
    {
        this.translate = translate;
        this.rotate = rotate;
        this.scale = scale;
    }

    /**
     * Canvas concatenates each call onto its matrix, so drawn points go through scale, then
     * rotation, then translation, matching transformPoint.
     */
    public final void applyToCanvas(Canvas canvas)
    {
        canvas.translate((float) translate.x, (float) translate.y);
        // radians to degrees
        canvas.rotate((float) (rotate * 57.29577951308232));
        canvas.scale((float) scale, (float) scale);
    }

    public final void transformPoint(MutablePoint point)
    {
        final double scale = this.scale;
        final double rotate = this.rotate;
        // kx and ky are the scaled cosine and sine; e.g. scale 2, angle π/2 and translation (1,0)
        // send the point (1,0) to (1,2).
        final double kx = scale * Math.cos(rotate);
        final double ky = scale * Math.sin(rotate);
        final double x = point.x;
        final double y = point.y;
        point.set(kx * x - ky * y + translate.x, ky * x + kx * y + translate.y);
    }

    /**
     * Applies only the scale, leaving out rotation and translation.
     */
    public final void scalePoint(MutablePoint point)
    {
        final double scale = this.scale;
        point.set(scale * point.x, scale * point.y);
    }

    /**
     * Wraps by at most one full turn, so inputs within (−3π, 3π] land in (−π, π]; e.g. 3π/2
     * becomes −π/2 and −π becomes π.
     */
    private static double normalizeAngle(double angle)
    {
        if (angle > Math.PI)
        {
            angle -= Math.PI * 2;
        }
        else if (angle <= -Math.PI)
        {
            angle += Math.PI * 2;
        }
        return angle;
    }

    public final Affine translate(double x, double y)
    {
        return new Affine(Point.of(translate.x + x, translate.y + y), rotate, scale);
    }

    /**
     * The existing translation is rotated about the origin as well, so the result equals this
     * transform followed by the rotation; e.g. translation (1,0) rotated by π/2 becomes about
     * (0,1).
     */
    public final Affine rotate(double rad)
    {
        return new Affine(
                Point.of(translate.x * Math.cos(rad) - translate.y * Math.sin(rad), translate.x * Math.sin(rad) + translate.y * Math.cos(rad)),
                normalizeAngle(rotate + rad),
                scale);
    }

    /**
     * Scaling the translation as well keeps the new scale step applied after the current
     * transform.
     */
    public final Affine scale(double k)
    {
        return new Affine(Point.of(translate.x * k, translate.y * k), rotate, scale * k);
    }

    @Override
    public int hashCode()
    {
        // Hashes the normalized angle, so values that equals treats as the same, such as angles π
        // and −π, hash alike.
        return translate.hashCode() ^
                GeometryTypeAdapterFactory.hashDoubles(normalizeAngle(rotate), scale);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) return true;

        if (!(obj instanceof Affine)) return false;

        Affine rhs = (Affine) obj;

        return rhs.scale == scale
                && rhs.translate.equals(translate)
                && normalizeAngle(rhs.rotate) == normalizeAngle(rotate);
    }

    @Override
    public String toString()
    {
        return "Affine(" +
                "translate=" + translate +
                ", rotate=" + rotate +
                ", scale=" + scale +
                ")";
    }
}
