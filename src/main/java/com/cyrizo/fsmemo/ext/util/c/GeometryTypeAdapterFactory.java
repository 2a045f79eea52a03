/*
 * Gson factory that supplies string-based adapters for Point and Rect2 and a checking wrapper for
 * Affine. It also holds the hash helper used by the geometry classes and the two splitters the
 * adapters share.
 */
package com.cyrizo.fsmemo.ext.util.c;

import com.google.common.base.Splitter;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

public class GeometryTypeAdapterFactory implements TypeAdapterFactory
{
    @Override
    public final <T> TypeAdapter<T> create(com.google.gson.Gson gson, com.google.gson.reflect.TypeToken<T> type)
    {
        // Types match only by exact raw class; returning null lets Gson consult its other
        // factories.
        Class<? super T> rawType = type.getRawType();

        if (rawType == Point.class) return (TypeAdapter<T>) new PointTypeAdapter().nullSafe();
        if (rawType == Rect2.class) return (TypeAdapter<T>) new RectTypeAdapter().nullSafe();
        // getDelegateAdapter skips this factory, so the wrapper receives Gson's regular Affine
        // adapter rather than itself.
        if (rawType == Affine.class) return (TypeAdapter<T>) new AffineTypeAdapter((TypeAdapter) gson.getDelegateAdapter(this, type)).nullSafe();

        return null;
    }

    /**
     * Folds the high and low 32 bits of each double's bit pattern into one int, using 31 as the
     * multiplier.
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

    /**
     * The space separates a rectangle's two corners and the comma separates coordinates, matching
     * the toString formats.
     */
    static final Splitter SPACE_SPLITTER = Splitter.on(" ");
    static final Splitter COMMA_SPLITTER = Splitter.on(",");
}
