/*
 * Runnable that calls the navigator's popIfType with DisplayMode.NORMAL; StorePopupFragment runs
 * it on the UI thread when the page sends close_all_pop_up.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.DisplayMode;

final class ShowNormalDialogRunnable implements Runnable {
    private final StorePopupFragment fragment;

    private ShowNormalDialogRunnable(StorePopupFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(StorePopupFragment fragment) {
        return new ShowNormalDialogRunnable(fragment);
    }

    @Override
    public final void run() {
        fragment.navigator.popIfType(DisplayMode.NORMAL);
    }
}
