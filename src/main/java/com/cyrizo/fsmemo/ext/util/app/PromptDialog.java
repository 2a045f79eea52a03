/*
 * Builds a yes/no alert dialog, shows it on the main thread, and reports the first outcome (yes,
 * no or dismissal) at most once. Settings live on the builder and in volatile fields guarded by
 * the builder's monitor. show() defers its work through DelayedCallable. showDialog ties every
 * listener, and the unsubscribe action, to one AtomicReference that holds the subscriber. Each
 * handler takes the subscriber with getAndSet(null), so only the first event counts and later ones
 * do nothing.
 */
package com.cyrizo.fsmemo.ext.util.app;

import android.app.Activity;

import com.cyrizo.fsmemo.ext.util.b.Functions;

import com.google.common.util.concurrent.Runnables;

import java.util.concurrent.atomic.AtomicReference;

import lombok.NonNull;

import rx.Single;
import rx.SingleSubscriber;
import rx.Subscription;

public class PromptDialog {

    public final android.support.v7.app.AlertDialog.Builder dialogBuilder;
    volatile boolean cancelable;
    /**
     * Defaults to a no-op, so the positive button can run it without a null check.
     */
    volatile Runnable callback = Runnables.doNothing();

    private PromptDialog(android.support.v7.app.AlertDialog.Builder dialogBuilder) {
        this.dialogBuilder = dialogBuilder;
    }

    public static PromptDialog create(@NonNull Activity activity) {
        return new PromptDialog(new android.support.v7.app.AlertDialog.Builder(activity));
    }

    public final PromptDialog setMessage(@NonNull String message) {
        dialogBuilder.setMessage(message);
        return this;
    }

    public final PromptDialog setCallback(@NonNull Runnable callback) {
        // Locking the builder orders these writes against showDialog, which reads them under the
        // same monitor.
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

    /**
     * Results are ignored and errors go to PrintStackTraceAction; the caller keeps only the
     * Subscription.
     */
    public final Subscription show() {
        return Single.defer(DelayedCallable.create(this))
                .subscribe(
                        Functions.noOpAction(),
                        PrintStackTraceAction.getInstance()
                );
    }

    static Single createDialogSingle(PromptDialog dialog) {
        // subscribeOn the main thread makes the dialog build and show there, even when the caller
        // is on another thread.
        return Single.create(SubscriberAction.create(dialog)).subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    // Whichever comes first (a button, dismissal or unsubscription) takes the subscriber.
    static void showDialog(PromptDialog dialog, SingleSubscriber subscriber) {
        AtomicReference<SingleSubscriber> reference = new AtomicReference<>(subscriber);
        android.support.v7.app.AlertDialog.Builder builder = dialog.dialogBuilder;
        synchronized (builder) {
            // A non-cancelable dialog gets no negative button, and the back key or a touch outside
            // cannot dismiss it.
            if (!dialog.cancelable) {
                builder.setCancelable(false);
            } else {
                builder.setNegativeButton(android.R.string.no, CancelOnClickListener.create(reference));
            }
            // Dismissal also fires after a button click, but by then the reference is empty, so
            // only the button's choice is reported.
            builder.setOnDismissListener(CancelOnDismissListener.create(reference));
            builder.setPositiveButton(android.R.string.yes, RunOnClickListener.create(reference, dialog.callback));
            android.support.v7.app.AlertDialog alertDialog = builder.create();
            // On unsubscribe, if no choice has been made yet, the dialog is cancelled and no
            // result is delivered.
            subscriber.add(rx.subscriptions.Subscriptions.create(DismissAction.create(reference, alertDialog)));
            alertDialog.show();
        }
    }

    static void onNegative(AtomicReference<SingleSubscriber> reference) {
        SingleSubscriber subscriber = reference.getAndSet(null);
        if (subscriber != null) {
            subscriber.onSuccess(DialogChoice.NO);
        }
    }

    static void onDismiss(AtomicReference<SingleSubscriber> reference) {
        SingleSubscriber subscriber = reference.getAndSet(null);
        if (subscriber != null) {
            subscriber.onSuccess(DialogChoice.DISMISS);
        }
    }

    static void onPositive(AtomicReference<SingleSubscriber> reference, Runnable callback) {
        SingleSubscriber subscriber = reference.getAndSet(null);
        if (subscriber != null) {
            subscriber.onSuccess(DialogChoice.YES);
            // The callback runs after YES has been delivered, and only for the call that won the
            // reference.
            callback.run();
        }
    }

    static void onUnsubscribe(AtomicReference<SingleSubscriber> reference, android.support.v7.app.AlertDialog alertDialog) {
        if (reference.getAndSet(null) != null) {
            // Cancelling triggers the dismiss listener, which finds the reference already null and
            // delivers nothing.
            alertDialog.cancel();
        }
    }
}
