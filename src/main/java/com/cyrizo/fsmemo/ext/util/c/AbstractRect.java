/*
 * Base for rectangle types giving all of them equality on the four edges, a hash, and the
 * "left,top right,bottom" text form that RectTypeAdapter writes and parses.
 */
package com.cyrizo.fsmemo.ext.util.c;

public abstract class AbstractRect
{
    public abstract double getLeft();
    public abstract double getTop();
    public abstract double getRight();
    public abstract double getBottom();

    @Override
    public int hashCode()
    {
        return GeometryTypeAdapterFactory.hashDoubles(getLeft(), getTop())
                ^ GeometryTypeAdapterFactory.hashDoubles(getRight(), getBottom());
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) return true;

        // Any two AbstractRect subclasses with equal edges compare equal, such as a MutableRect
        // and a Rect2.
        if (!(obj instanceof AbstractRect)) return false;

        AbstractRect rhs = (AbstractRect) obj;

        return getLeft() == rhs.getLeft()
                && getTop() == rhs.getTop()
                && getRight() == rhs.getRight()
                && getBottom() == rhs.getBottom();
    }

    @Override
    public String toString()
    {
        // Example: edges 0, 0, 2, 1 print as "0.0,0.0 2.0,1.0"; the single space separates the two
        // corners.
        return getLeft() + "," + getTop() + " " + getRight() + "," + getBottom();
    }
}
