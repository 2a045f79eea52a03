/*
 * Positive-button listener that passes the shared AtomicReference and the action to
 * PromptDialog.onPositive; the dialog and the button index are ignored, so the action runs through
 * PromptDialog rather than directly here.
 */
package com.cyrizo.fsmemo.ext.util.app;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicReference;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
final class RunOnClickListener implements DialogInterface.OnClickListener {

    public static DialogInterface.OnClickListener create(AtomicReference reference, Runnable runnable) {
        return new RunOnClickListener(reference, runnable);
    }

    private final AtomicReference reference;
    private final Runnable action;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PromptDialog.onPositive(reference, action);
    }

}
