package com.cyrizo.fsmemo.ext.util.app;

import java.util.concurrent.atomic.AtomicReference;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
final class DismissAction implements rx.d.b_2 {

    /**
     * Binds the shared reference to the dialog it will dismiss.
     */
    public static rx.d.b_2 create(AtomicReference reference, android.support.v7.app.aj dialog) {
        return new DismissAction(reference, dialog);
    }

    private final AtomicReference reference;
    private final android.support.v7.app.aj dialog;

    @Override
    public final void a() {
        PromptDialog.dismiss(reference, dialog);
    }

}
