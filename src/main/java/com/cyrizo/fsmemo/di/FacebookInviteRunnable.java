/*
 * Runnable that starts the fragment's app invite, ignores a successful result and sends any error
 * to the fragment's error logger. StorePopupFragment passes it to the invite-friends dialog.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.b.Functions;

final class FacebookInviteRunnable implements Runnable {
    private final StorePopupFragment fragment;

    private FacebookInviteRunnable(StorePopupFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(StorePopupFragment fragment) {
        return new FacebookInviteRunnable(fragment);
    }

    @Override
    public final void run() {
        // The fragment's injected inviteService and errorReporter are read when run is called, not
        // at creation, so the fragment must be injected by then.
        fragment.inviteService.inviteApp().subscribe(
                Functions.noOpAction(),
                new rx.functions.Action1() {
                    @Override
                    public void call(Object throwable) {
                        final ErrorLogger errorLogger = fragment.errorReporter;
                        errorLogger.log((Throwable) throwable);
                    }
                }
        );
    }
}
