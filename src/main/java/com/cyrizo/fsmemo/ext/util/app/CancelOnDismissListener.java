/*
 * Dismiss listener that passes the shared AtomicReference to PromptDialog.onDismiss and ignores
 * which dialog was dismissed, so the reference alone carries the state between the listeners.
 */
package com.cyrizo.fsmemo.ext.util.app;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicReference;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
final class CancelOnDismissListener implements DialogInterface.OnDismissListener {

    public static DialogInterface.OnDismissListener create(AtomicReference reference) {
        return new CancelOnDismissListener(reference);
    }

    private final AtomicReference reference;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        PromptDialog.onDismiss(reference);
    }

}
