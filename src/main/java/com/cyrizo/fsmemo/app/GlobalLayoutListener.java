/*
 * Global-layout listener with no state of its own: on every layout pass of the observed view tree
 * it calls SoftInputController.checkLayout with the held presenter.
 */
package com.cyrizo.fsmemo.app;

import android.view.ViewTreeObserver;

final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    
    private final SoftInputController presenter;
    
    private GlobalLayoutListener(final SoftInputController presenter) {
        super();
        this.presenter = presenter;
    }

    public static ViewTreeObserver.OnGlobalLayoutListener create(final SoftInputController presenter) {
        return new GlobalLayoutListener(presenter);
    }

    @Override
    public final void onGlobalLayout() {
        SoftInputController.checkLayout(presenter);
    }
}
