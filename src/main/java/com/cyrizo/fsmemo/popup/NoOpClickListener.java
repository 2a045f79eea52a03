/*
 * Shared stateless click listener whose onClick does nothing. instance() always returns the one
 * object built when the class loads.
 */
package com.cyrizo.fsmemo.popup;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
    private static final NoOpClickListener INSTANCE = new NoOpClickListener();

    private NoOpClickListener() {
    }

    public static View.OnClickListener instance() {
        return NoOpClickListener.INSTANCE;
    }

    @Override
    public final void onClick(final View view) {
    }
}
