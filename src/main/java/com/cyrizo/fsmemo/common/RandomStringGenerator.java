/*
 * Produces random strings by writing random 130-bit integers in base 32, and can keep drawing
 * until the result is not already in a given set.
 */
package com.cyrizo.fsmemo.common;

import java.math.BigInteger;
import java.util.Random;
import java.util.Set;

public class RandomStringGenerator {
    private final Random random = new Random();

    public final String nextString() {
        // 130 bits give at most 26 base-32 digits, since 130/5 = 26, and fewer when the leading
        // bits are zero.
        BigInteger token = new BigInteger(130, random);
        return token.toString(32);
    }

    public final String nextUniqueString(Set<String> existing) {
        String token;
        // Retries until the token is absent from existing, so the result differs from every string
        // in it.
        do {
            token = nextString();
        } while (existing.contains(token));
        return token;
    }
}
