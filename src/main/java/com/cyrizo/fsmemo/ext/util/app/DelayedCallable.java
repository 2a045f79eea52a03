/*
 * Callable that returns PromptDialog.createDialogSingle for its dialog when call runs, so the
 * Single is created at call time rather than when the callable is built.
 */
package com.cyrizo.fsmemo.ext.util.app;

import java.util.concurrent.Callable;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public final class DelayedCallable implements Callable {

    public static Callable create(PromptDialog dialog) {
        return new DelayedCallable(dialog);
    }

    private final PromptDialog dialog;

    @Override
    public final Object call() {
        return PromptDialog.createDialogSingle(dialog);
    }

}
