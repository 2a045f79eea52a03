/*
 * Rounds doubles to int through Guava's DoubleMath in several modes, returning a fallback instead
 * of throwing when the value is NaN, infinite or outside the int range.
 */
package com.cyrizo.fsmemo.ext.util;

import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public class SafeRounding {

    public static int roundHalfEvenOrDefault(double val,
                                             final int defaultIfException) {
        try {
            // Ties go to the even neighbour: 2.5 gives 2, and 3.5 gives 4.
            return DoubleMath.roundToInt(val, RoundingMode.HALF_EVEN);
        } catch (ArithmeticException ignored) {
            return defaultIfException;
        }
    }

    public static int roundUpOrDefault(double val,
                                       final int defaultIfException) {
        try {
            // Rounds away from zero: 1.2 gives 2, and -1.2 gives -2.
            return DoubleMath.roundToInt(val, RoundingMode.UP);
        } catch (ArithmeticException ignored) {
            return defaultIfException;
        }
    }

    public static int ceilingToInt(double val) {
        try {
            // Rounds toward positive infinity, so -1.5 gives -1.
            return DoubleMath.roundToInt(val, RoundingMode.CEILING);
        } catch (ArithmeticException ignored) {
            return 0;
        }
    }

    public static int floorToInt(double val) {
        try {
            // Rounds toward negative infinity, so -1.5 gives -2.
            return DoubleMath.roundToInt(val, RoundingMode.FLOOR);
        } catch (ArithmeticException ignored) {
            return 0;
        }
    }

    public static int truncateToInt(double val) {
        try {
            // Rounds toward zero, so -1.5 gives -1.
            return DoubleMath.roundToInt(val, RoundingMode.DOWN);
        } catch (ArithmeticException ignored) {
            // The fallback here is 1, unlike 0 for ceiling and floor.
            return 1;
        }
    }
}
