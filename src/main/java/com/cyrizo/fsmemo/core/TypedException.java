/*
 * Failure carrying an ErrorType: getCode reports the type's message resource id, and recover marks
 * the exception cancelled so FatalError.report skips it.
 */
package com.cyrizo.fsmemo.core;

import android.support.annotation.Nullable;

import com.cyrizo.fsmemo.ext.util.app.FailureException;

import lombok.NonNull;

public class TypedException extends FailureException {
    private final ErrorType type;
    /**
     * Set by recover and read by FatalError.report; volatile makes the write visible across
     * threads.
     */
    volatile boolean cancelled;

    public TypedException(ErrorType type) {
        this(type, null);
    }

    public TypedException(ErrorType type, @Nullable String message) {
        this(type, message, null);
    }

    public TypedException(
            @NonNull ErrorType type,
            @Nullable String message,
            @Nullable Throwable cause) {
        super(message, cause);
        // The null check follows super because the super call has to come first.
        if (type == null) {
            throw new NullPointerException("type");
        }
        this.type = type;
    }

    @Override public final int getCode() {
        return type.messageResId;
    }

    @Override public final void recover() {
        cancelled = true;
    }
}
