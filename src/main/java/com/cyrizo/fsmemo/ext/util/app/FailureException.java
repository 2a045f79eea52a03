package com.cyrizo.fsmemo.ext.util.app;

/**
 * A failure reported to an OnResultListener. The code identifies the failure, and recover marks
 * it as handled.
 */
public abstract class FailureException extends RuntimeException {

    public FailureException(String message, Throwable cause) {
        super(message, cause);
    }

    public abstract int getCode();

    public abstract void recover();

}
