/*
 * Completes the photo-share Single with true on success and false on cancel or error. An error
 * also shows a localized toast and is logged; no outcome reaches the subscriber as onError.
 */
package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.R;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

import rx.SingleSubscriber;

@RequiredArgsConstructor(access = AccessLevel.PACKAGE)
class ShareLinkCallback implements com.facebook.FacebookCallback {

    final FacebookSharer sharer;
    final SingleSubscriber subscriber;

    @Override
    public final void onCancel() {
        subscriber.onSuccess(Boolean.valueOf(false));
    }

    @Override
    public final void onSuccess(Object o) {
        com.facebook.share.Sharer.Result shareResult = (com.facebook.share.Sharer.Result) o;
        StringBuilder builder = new StringBuilder("success");
        builder.append(shareResult);
        subscriber.onSuccess(Boolean.valueOf(true));
    }

    @Override
    public final void onError(com.facebook.FacebookException error) {
        // The toast is shown before logging, and both happen before the subscriber is completed
        // with false.
        sharer.toaster.show(sharer.strings.getString(R.string.not_install_fb));
        sharer.errorReporter.log(error);
        subscriber.onSuccess(Boolean.valueOf(false));
    }
}
