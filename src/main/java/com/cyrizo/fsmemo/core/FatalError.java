/*
 * Holds an optional throwable and a callback to run when it proves fatal. report, called with
 * injected parameters when members are injected into an instance, turns the throwable into a
 * TypedException, logs its cause chain, hands it to the listener and then runs the callback. A
 * cancelled TypedException ends report before any of those steps.
 */
package com.cyrizo.fsmemo.core;

import android.support.annotation.Nullable;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.app.OnResultListener;

import javax.inject.Inject;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.NonNull;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class FatalError {
    @Nullable private final Throwable throwable;
    private final Runnable onFatal;

    /**
     * throwable may be null; report then delivers a generic error and logs no chain entries.
     */
    public static FatalError create(@Nullable Throwable throwable, @NonNull Runnable onFatal) {
        if (onFatal == null) {
            throw new NullPointerException("onFatal");
        }
        return new FatalError(throwable, onFatal);
    }

    @Inject final void report(ErrorLogger logger, OnResultListener listener) {
        Throwable cause = throwable;
        final TypedException error;
        if (cause instanceof TypedException) {
            error = (TypedException) cause;
        } else {
            error = new TypedException(ErrorType.GENERIC, "An error has occurred.", cause);
        }

        // A TypedException marked cancelled by recover stops here: nothing is logged, the listener
        // is not told and onFatal does not run. A freshly made generic wrapper is never cancelled.
        if (error.cancelled) {
            return;
        }

        logger.log("An error has occurred, cause chain:");
        // Follows getCause until null; e.g. a RuntimeException wrapping an IOException logs
        // Chain[0] for the wrapper, then Chain[1] for the IOException.
        for (int i = 0; cause != null; i++) {
            logger.log("Chain[" + i + "]: " + cause);
            cause = cause.getCause();
        }
        listener.onResult(error);
        onFatal.run();
    }
}
