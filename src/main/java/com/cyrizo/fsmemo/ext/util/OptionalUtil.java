package com.cyrizo.fsmemo.ext.util;

import android.support.a.z;

import c.b.cb;
import c.b.cg;

import com.google.b.b.cl;

import static com.cyrizo.fsmemo.ext.util.Preconditions.checkNotNull;

/**
 * Null-to-default conversions for boxed values.
 */
public class OptionalUtil {

    /**
     * One shared instance, so every call to presentMarker returns the same object.
     */
    private static final cb<?> PRESENT = cb.a("present");

    public static <T> T valueOrDefault(final T value, final T def) {
        // def is checked only when value is null. If both are null, this throws
        // NullPointerException.
        return value != null ? value : checkNotNull(def);
    }

    public static long longOrZero(final Long value) {
        // A null input gives 0L, never an unboxing NullPointerException.
        return value != null ? value : 0;
    }

    public static int intOrDefault(final Integer value, final int def) {
        return value != null ? value : def;
    }

    public static double doubleOrOne(final Double value) {
        return value != null ? value : 1d;
    }

    public static cg toOptionalLong(final @z Long value) {
        return value == null ? cg.a() : cg.a(value);
    }

    public static @z Long toBoxedLong(final cg opt) {
        // Returns null when opt.a is false.
        return opt.a ? opt.b() : null;
    }

    public static cb<?> presentMarker() {
        return PRESENT;
    }

    public static boolean equalsNullSafe(
            @z final Object a,
            @z final Object b) {
        return cl.a(a, b);
    }
}
