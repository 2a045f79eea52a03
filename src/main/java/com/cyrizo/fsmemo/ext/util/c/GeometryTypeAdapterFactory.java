package com.cyrizo.fsmemo.ext.util.c;

import com.google.b.b.dp;
import com.google.c.ao;
import com.google.c.aq;

public class GeometryTypeAdapterFactory implements aq
{
    /**
     * Handles only Point, Rect2 and Affine by exact class; subclasses and all other types get
     * null.
     */
    @Override
    public final <T> ao<T> a(com.google.c.k gson, com.google.c.c.a_2<T> type)
    {
        Class<? super T> rawType = type.b;

        if (rawType == Point.class) return (ao<T>) new PointTypeAdapter().a();
        if (rawType == Rect2.class) return (ao<T>) new RectTypeAdapter().a();
        if (rawType == Affine.class) return (ao<T>) new AffineTypeAdapter(gson.a(this, type)).a();

        return null;
    }

    /**
     * Mixes both 32-bit halves of each double's bit pattern into one int.
     */
    static int hashDoubles(double a, double b)
    {
        final long bits1 = Double.doubleToLongBits(a);
        final long bits2 = Double.doubleToLongBits(b);
        int result = (int) bits1 + 31 * (int) (bits1 >>> 32);
        result = 31 * result + (int) (bits2 >>> 32);
        result = 31 * result + (int) bits2;

        return result;
    }

    static final dp SPACE_SPLITTER = dp.a(" ");
    static final dp COMMA_SPLITTER = dp.a(",");
}
