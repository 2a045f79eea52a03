/*
 * Null, argument, state and main-thread guards that throw unchecked exceptions; each message form
 * turns its message into a string only when the check fails.
 */
package com.cyrizo.fsmemo.ext.util;

import java8.util.function.Supplier;

import com.cyrizo.fsmemo.ext.util.app.AndroidUtils;

public class Preconditions {

    public static void checkMainThread() {
        // Throws IllegalStateException when called off the thread that AndroidUtils.isMainThread
        // treats as main.
        if (!AndroidUtils.isMainThread()) {
            throw new IllegalStateException("Not in main thread");
        }
    }

    public static <T> T checkNotNull(final T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        // Returning the argument lets callers check and use it in one expression, as
        // OptionalUtil.valueOrDefault does.
        return reference;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean expression,
                                     String errorMessage) {
        if (!expression) {
            // String.valueOf turns a null message into the text null instead of throwing.
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static void checkArgument(
            boolean expression,
            Supplier<Object> errorMessageSupplier) {
        if (!expression) {
            // The supplier runs only on failure, so a costly message costs nothing when the check
            // passes; a null result becomes the text null.
            throw new IllegalArgumentException(String
                    .valueOf(errorMessageSupplier.get()));
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean expression,
                                  String errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    public static void checkState(boolean expression,
                                  Supplier<Object> errorMessageSupplier) {
        if (!expression) {
            throw new IllegalStateException(String
                    .valueOf(errorMessageSupplier.get()));
        }
    }
}
