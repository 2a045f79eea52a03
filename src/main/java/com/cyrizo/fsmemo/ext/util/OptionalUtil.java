/*
 * Helpers that replace null boxed values with defaults, convert between a nullable Long and the
 * backport's OptionalLong, supply a shared present marker and compare values null-safely.
 */
package com.cyrizo.fsmemo.ext.util;

import android.support.annotation.Nullable;

import java8.util.Optional;
import java8.util.OptionalLong;

import com.google.common.base.Objects;

import static com.cyrizo.fsmemo.ext.util.Preconditions.checkNotNull;

public class OptionalUtil {

    /**
     * One present instance, so every presentMarker call returns the same object.
     */
    private static final Optional<?> PRESENT = Optional.of("present");

    public static <T> T valueOrDefault(final T value, final T def) {
        // def is checked only when value is null, so a null default fails just when it would be
        // used.
        return value != null ? value : checkNotNull(def);
    }

    public static long longOrZero(final Long value) {
        return value != null ? value : 0;
    }

    public static int intOrDefault(final Integer value, final int def) {
        return value != null ? value : def;
    }

    public static double doubleOrOne(final Double value) {
        // A missing value becomes 1, not 0.
        return value != null ? value : 1d;
    }

    public static OptionalLong toOptionalLong(final @Nullable Long value) {
        return value == null ? OptionalLong.empty() : OptionalLong.of(value);
    }

    public static @Nullable Long toBoxedLong(final OptionalLong opt) {
        // Returns null when opt.isPresent() is false.
        return opt.isPresent() ? opt.getAsLong() : null;
    }

    public static Optional<?> presentMarker() {
        return PRESENT;
    }

    public static boolean equalsNullSafe(
            @Nullable final Object a,
            @Nullable final Object b) {
        return Objects.equal(a, b);
    }
}
