/*
 * Rx action that passes each value it receives, cast to a Throwable, to the injected error logger.
 */
package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import lombok.AllArgsConstructor;

@AllArgsConstructor
final class ErrorAction implements rx.functions.Action1 {

    private ErrorLogger errorReporter;

    @Override
    public final void call(final Object value) {
        errorReporter.log((Throwable) value);
    }
}
