/*
 * Stateless shared Consumer that calls show() on the Toast it is given; a non-Toast argument
 * throws ClassCastException.
 */
package com.cyrizo.fsmemo.app.di;

import android.widget.Toast;

final class ToastShowConsumer implements java8.util.function.Consumer {

    private static final ToastShowConsumer INSTANCE = new ToastShowConsumer();

    private ToastShowConsumer() {
    }

    public static java8.util.function.Consumer getInstance() {
        return INSTANCE;
    }

    @Override public void accept(Object o) {
        ((Toast)o).show();
    }
}
