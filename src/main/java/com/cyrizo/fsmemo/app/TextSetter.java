package com.cyrizo.fsmemo.app;

import android.widget.TextView;

/**
 * Public Consumer of strings that forwards each one, with the captured TextView and callback, to
 * SoftInputController.applyText.
 */
public final class TextSetter implements java8.util.function.Consumer {
    private final TextView view;
    private final java8.util.function.Consumer callback;

    private TextSetter(TextView view, java8.util.function.Consumer callback) {
        this.view = view;
        this.callback = callback;
    }

    public static java8.util.function.Consumer create(TextView view, java8.util.function.Consumer callback) {
        return new TextSetter(view, callback);
    }
    
    @Override
    public final void accept(Object text) {
        // A null element passes the cast unchanged, while a non-String throws ClassCastException.
        SoftInputController.applyText(view, callback, (String)text);
    }
}
