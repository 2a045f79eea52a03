/*
 * Base for point types that gives all of them coordinate-based equality, hashing and an "x,y" text
 * form.
 */
package com.cyrizo.fsmemo.ext.util.c;

public abstract class AbstractPoint
{
    public abstract double getX();
    public abstract double getY();

    @Override
    public int hashCode()
    {
        return GeometryTypeAdapterFactory.hashDoubles(getX(), getY());
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) return true;

        // The check is against AbstractPoint, not the concrete class, so a MutablePoint and a
        // Point with the same coordinates are equal.
        if (!(obj instanceof AbstractPoint)) return false;

        AbstractPoint rhs = (AbstractPoint) obj;

        return getX() == rhs.getX() && getY() == rhs.getY();
    }

    @Override
    public String toString()
    {
        // PointTypeAdapter writes and re-parses this form; for example 1.5 and 2 print as
        // "1.5,2.0".
        return getX() + "," + getY();
    }
}
