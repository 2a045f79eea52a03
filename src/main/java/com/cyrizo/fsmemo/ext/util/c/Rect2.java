/*
 * Immutable rectangle with double edges, offering a hit test, width and height, a fixed-margin
 * inflate and copying into an Android RectF.
 */
package com.cyrizo.fsmemo.ext.util.c;

import android.graphics.RectF;

public class Rect2 extends AbstractRect
{
    /**
     * Unlike Point.of, this always builds a new object and keeps the edges in the order given.
     */
    public static Rect2 of(double left, double top, double right, double bottom)
    {
        return new Rect2(left, top, right, bottom);
    }

    public final double left;
    public final double top;
    public final double right;
    public final double bottom;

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
     * Half-open test: the left and top edges count as inside, the right and bottom edges do not;
     * for 0,0,1,1 the point (0,0) is inside and (1,0.5) is not.
     */
    public final boolean contains(double x, double y)
    {
        return x >= this.left && y >= this.top && x < this.right && y < this.bottom;
    }

    public final double width()
    {
        return right - left;
    }

    public final double height()
    {
        return bottom - top;
    }

    /**
     * Each edge is narrowed to float.
     */
    public final void writeTo(RectF rect)
    {
        rect.set((float) left, (float) top, (float) right, (float) bottom);
    }

    public final Rect2 inflate()
    {
        // Each side moves out by .0245, so width and height both grow by .049.
        return of(left - .0245, top - .0245, right + .0245, bottom + .0245);
    }

    private Rect2(double left, double top, double right, double bottom)
    {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
