/*
 * Completes the invite Single with a Boolean: true when the dialog reports success, false on
 * cancel or error. Errors are logged through the sharer's reporter but never reach the subscriber
 * as onError.
 */
package com.cyrizo.fsmemo.app;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

import rx.SingleSubscriber;

@RequiredArgsConstructor(access = AccessLevel.PACKAGE)
class AppInviteCallback implements com.facebook.FacebookCallback {

    final FacebookSharer sharer;
    final SingleSubscriber subscriber;

    @Override
    public final void onCancel() {
        subscriber.onSuccess(Boolean.valueOf(false));
    }

    @Override
    public final void onSuccess(Object o) {
        com.facebook.share.widget.AppInviteDialog.Result shareResult = (com.facebook.share.widget.AppInviteDialog.Result) o;
        StringBuilder builder = new StringBuilder("success");
        builder.append(shareResult);
        subscriber.onSuccess(Boolean.valueOf(true));
    }

    @Override
    public final void onError(com.facebook.FacebookException error) {
        // The error is logged before completing because the subscriber itself only ever sees
        // false.
        sharer.errorReporter.log(error);
        subscriber.onSuccess(Boolean.valueOf(false));
    }
}
