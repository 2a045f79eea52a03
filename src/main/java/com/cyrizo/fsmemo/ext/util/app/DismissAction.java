/*
 * Unsubscribe action that passes the shared AtomicReference together with the AlertDialog to
 * PromptDialog.onUnsubscribe, so ending a subscription goes through the same shared state as the
 * button and dismiss listeners.
 */
package com.cyrizo.fsmemo.ext.util.app;

import java.util.concurrent.atomic.AtomicReference;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
final class DismissAction implements rx.functions.Action0 {

    public static rx.functions.Action0 create(AtomicReference reference, android.support.v7.app.AlertDialog dialog) {
        return new DismissAction(reference, dialog);
    }

    private final AtomicReference reference;
    private final android.support.v7.app.AlertDialog dialog;

    @Override
    public final void call() {
        PromptDialog.onUnsubscribe(reference, dialog);
    }

}
