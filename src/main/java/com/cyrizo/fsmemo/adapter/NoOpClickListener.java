/*
 * One shared listener that ignores clicks. getInstance returns the single instance, and the
 * private constructor stops others from being made.
 */
package com.cyrizo.fsmemo.adapter;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {

    private static final NoOpClickListener instance = new NoOpClickListener();

    public static View.OnClickListener getInstance() {
        return instance;
    }

    private NoOpClickListener() {
    }

    @Override
    public final void onClick(final View v) {
        // No-op
    }

}
