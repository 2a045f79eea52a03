/*
 * Wraps a SimpleDraweeView in a Runnable whose run() fires the view's click listener through
 * callOnClick, so a click can be posted or scheduled.
 */
package com.cyrizo.fsmemo;

import com.facebook.drawee.view.SimpleDraweeView;

final class ViewClickRunnable implements Runnable {
    private final SimpleDraweeView view;

    private ViewClickRunnable(SimpleDraweeView view) {
        this.view = view;
    }

    public static Runnable create(SimpleDraweeView view) {
        return new ViewClickRunnable(view);
    }

    @Override public final void run() {
        view.callOnClick();
    }
}
