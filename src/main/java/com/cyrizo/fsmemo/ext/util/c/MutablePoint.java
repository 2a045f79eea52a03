/*
 * Reusable point whose public fields are overwritten in place, for example by
 * Affine.transformPoint; equality and text come from AbstractPoint.
 */
package com.cyrizo.fsmemo.ext.util.c;

public class MutablePoint extends AbstractPoint
{
    public static MutablePoint create()
    {
        return new MutablePoint();
    }

    public double x;
    public double y;

    @Override
    public final double getX()
    {
        return x;
    }

    @Override
    public final double getY()
    {
        return y;
    }

    public final void set(double x, double y)
    {
        this.x = x;
        this.y = y;
    }

    /**
     * Instances come only from create() and start at (0,0).
     */
    private MutablePoint() {}
}
