/*
 * Negative-button listener that passes the shared AtomicReference to PromptDialog.onNegative; the
 * dialog and the button index it receives are ignored, so any button it is attached to behaves the
 * same way.
 */
package com.cyrizo.fsmemo.ext.util.app;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicReference;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
final class CancelOnClickListener implements DialogInterface.OnClickListener {

    public static DialogInterface.OnClickListener create(AtomicReference reference) {
        return new CancelOnClickListener(reference);
    }

    private final AtomicReference reference;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PromptDialog.onNegative(reference);
    }

}
