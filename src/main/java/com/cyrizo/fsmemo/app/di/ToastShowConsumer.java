package com.cyrizo.fsmemo.app.di;

import android.widget.Toast;

final class ToastShowConsumer implements c.b.b.q {

    /**
     * The class holds no state, so every caller shares one instance.
     */
    private static final ToastShowConsumer INSTANCE = new ToastShowConsumer();

    private ToastShowConsumer() {
    }

    public static c.b.b.q getInstance() {
        return INSTANCE;
    }

    /**
     * The cast throws ClassCastException for anything that is not a Toast.
     */
    @Override public void a(Object o) {
        ((Toast)o).show();
    }
}
