/*
 * Keeps a double as its raw long bits in an AtomicLong, starting at 0.0.
 */
package com.cyrizo.fsmemo.ext.util;

import java.util.concurrent.atomic.AtomicLong;

public class AtomicDouble {

    public final AtomicLong bits = new AtomicLong(Double.doubleToLongBits(0.0));

    public final double get() {
        return Double.longBitsToDouble(this.bits.get());
    }
}
