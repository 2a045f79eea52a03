/*
 * Collects 16-bit values as big-endian byte pairs in an in-memory buffer, and toString turns
 * everything written so far into unpadded, unwrapped Base64 text.
 */
package com.cyrizo.fsmemo.common;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.math.RoundingMode;

public class Base64ShortWriter {
    private final ByteArrayOutputStream buffer =
            new ByteArrayOutputStream();

    /**
     * Writes the high byte first, then the low byte; ByteArrayOutputStream.write(int) keeps only
     * the low 8 bits of each argument, and returning this allows chained calls.
     */
    public final Base64ShortWriter writeShort(short value) {
        buffer.write(value >> 8);
        buffer.write(value);
        return this;
    }

    @Override
    public String toString() {
        // Length of the encoded text without padding
        final int length = com.google.common.math.IntMath.divide(buffer.toByteArray().length * 4, 3, RoundingMode.UP);
        // One short is 2 bytes, so length is 2*4=8, divided by 3 and rounded up to 3 characters.
        final byte[] bytes = Base64.encode(buffer.toByteArray(),
                Base64.DEFAULT | Base64.NO_PADDING | Base64.NO_WRAP);
        try {
            return new String(bytes, 0, length, "US-ASCII");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
