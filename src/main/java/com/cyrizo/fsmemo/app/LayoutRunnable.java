/*
 * Defers editor preparation into a Runnable: it captures the presenter, a Guava Supplier, a view,
 * the edit field and a DoubleSupplier, and when run passes them all to
 * SoftInputController.prepareEditor. The class itself never calls either supplier, so they are
 * handed through unevaluated.
 */
package com.cyrizo.fsmemo.app;

import android.view.View;
import android.widget.EditText;

import com.google.common.base.Supplier;

final class LayoutRunnable implements Runnable {
    
    private final SoftInputController presenter;
    private final Supplier subscriptions;
    private final View view;
    private final EditText text;
    private final java8.util.function.DoubleSupplier signal;
    
    private LayoutRunnable(SoftInputController presenter, Supplier subscriptions, View view,
        EditText text, java8.util.function.DoubleSupplier signal) {
        super();
        this.presenter = presenter;
        this.subscriptions = subscriptions;
        this.view = view;
        this.text = text;
        this.signal = signal;
    }

    public static Runnable create(SoftInputController presenter, Supplier subscriptions, View view,
        EditText text, java8.util.function.DoubleSupplier signal) {
        return new LayoutRunnable(presenter, subscriptions, view, text, signal);
    }
    
    @Override
    public final void run() {
        SoftInputController.prepareEditor(presenter, subscriptions, view, text, signal);
    }
}
