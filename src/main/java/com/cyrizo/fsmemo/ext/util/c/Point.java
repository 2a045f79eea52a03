/*
 * Immutable point with double coordinates, built only through of().
 */
package com.cyrizo.fsmemo.ext.util.c;

public class Point extends AbstractPoint
{
    public static final Point ZERO = new Point(0, 0);

    public static Point of(double x, double y)
    {
        // The origin is always returned as the shared ZERO; since -0.0 == 0 is true, of(-0.0, 0)
        // also returns ZERO.
        return x == 0 && y == 0 ? ZERO : new Point(x, y);
    }

    public final double x;
    public final double y;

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

    private Point(double x, double y)
    {
        this.x = x;
        this.y = y;
    }
}
