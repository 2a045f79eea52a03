package com.cyrizo.fsmemo.ext.util.app;

import android.app.Activity;

import com.cyrizo.fsmemo.ext.util.b.Functions;

import com.google.b.n.a.fk;

import java.util.concurrent.atomic.AtomicReference;

import lombok.NonNull;

import rx.Single;
import rx.fe;
import rx.fg;

/**
 * Builds a one-shot prompt. show() subscribes to it with a no-op result action and prints any
 * error. It returns the subscription so the caller can close the dialog early.
 */
public class PromptDialog {

    public final android.support.v7.app.ak dialogBuilder;
    volatile boolean cancelable;
    volatile Runnable callback = fk.a();

    private PromptDialog(android.support.v7.app.ak dialogBuilder) {
        this.dialogBuilder = dialogBuilder;
    }

    public static PromptDialog create(@NonNull Activity activity) {
        return new PromptDialog(new android.support.v7.app.ak(activity));
    }

    public final PromptDialog setMessage(@NonNull String message) {
        dialogBuilder.b(message);
        return this;
    }

    public final PromptDialog setCallback(@NonNull Runnable callback) {
        // Writes take the builder's monitor, the same lock showDialog holds while it wires
        // listeners, so it reads callback and cancelable as a consistent pair.
        synchronized (dialogBuilder) {
            this.callback = callback;
            return this;
        }
    }

    public final PromptDialog setCancelable(boolean cancelable) {
        synchronized (dialogBuilder) {
            this.cancelable = cancelable;
            return this;
        }
    }

    public final fg show() {
        return Single.b(DelayedCallable.create(this))
                .a(
                        Functions.noOpAction(),
                        PrintStackTraceAction.getInstance()
                );
    }

    static Single createDialogSingle(PromptDialog dialog) {
        return Single.a(DialogShowAction.create(dialog)).b(rx.a.b.a_2.a());
    }

    // Whichever comes first (a button, dismissal or unsubscription) takes the subscriber.
    static void showDialog(PromptDialog dialog, fe subscriber) {
        // Every handler does getAndSet(null) on this shared reference, so only the first of them
        // delivers a result or cancels the dialog.
        AtomicReference<fe> reference = new AtomicReference<>(subscriber);
        android.support.v7.app.ak builder = dialog.dialogBuilder;
        synchronized (builder) {
            if (!dialog.cancelable) {
                builder.a();
            } else {
                builder.b(NegativeClickListener.create(reference));
            }
            builder.a(DismissListener.create(reference));
            builder.a(PositiveClickListener.create(reference, dialog.callback));
            android.support.v7.app.aj alertDialog = builder.b();
            // The canceller is attached before show(), so an unsubscription at any point after
            // this closes the dialog.
            subscriber.a(rx.l.k.a(DialogCanceller.create(reference, alertDialog)));
            alertDialog.show();
        }
    }

    static void onNegative(AtomicReference<fe> reference) {
        fe subscriber = reference.getAndSet(null);
        if (subscriber != null) {
            subscriber.a(DialogResult.NO);
        }
    }

    static void onDismiss(AtomicReference<fe> reference) {
        fe subscriber = reference.getAndSet(null);
        if (subscriber != null) {
            subscriber.a(DialogResult.DISMISS);
        }
    }

    static void onPositive(AtomicReference<fe> reference, Runnable callback) {
        fe subscriber = reference.getAndSet(null);
        if (subscriber != null) {
            subscriber.a(DialogResult.YES);
            // The callback runs only for the handler that claimed the subscriber, and only after
            // YES has been delivered.
            callback.run();
        }
    }

    static void onUnsubscribe(AtomicReference<fe> reference, android.support.v7.app.aj alertDialog) {
        // A button or dismissal that already took the subscriber has delivered a result, so
        // nothing is cancelled then.
        if (reference.getAndSet(null) != null) {
            alertDialog.cancel();
        }
    }
}
