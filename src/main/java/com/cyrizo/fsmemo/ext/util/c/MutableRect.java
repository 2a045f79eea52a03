/*
 * Rectangle with public, writable edges that set can overwrite in place; equality, hash and text
 * come from AbstractRect.
 */
package com.cyrizo.fsmemo.ext.util.c;

public class MutableRect extends AbstractRect
{
    public static MutableRect create()
    {
        return new MutableRect();
    }

    public double left;
    public double top;
    public double right;
    public double bottom;

    @Override
    public final double getLeft()
    {
        return left;
    }

    @Override
    public final double getTop()
    {
        return top;
    }

    @Override
    public final double getRight()
    {
        return right;
    }

    @Override
    public final double getBottom()
    {
        return bottom;
    }

    /**
     * Stores the edges as given, without reordering them; width() is then right minus left and
     * goes negative when right is less than left.
     */
    public final void set(double left, double top, double right, double bottom)
    {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final double width()
    {
        return right - left;
    }

    /**
     * Instances come only from create(), with all edges at zero.
     */
    private MutableRect() {}
}
