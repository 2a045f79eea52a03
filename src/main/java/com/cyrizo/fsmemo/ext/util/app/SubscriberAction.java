/*
 * OnSubscribe that hands the owning PromptDialog and each new subscriber to
 * PromptDialog.showDialog, so every subscription to the Single triggers its own showDialog call.
 */
package com.cyrizo.fsmemo.ext.util.app;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;
import rx.Single;
import rx.SingleSubscriber;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
final class SubscriberAction implements Single.OnSubscribe {

    public static Single.OnSubscribe create(PromptDialog dialog) {
        return new SubscriberAction(dialog);
    }

    private final PromptDialog owner;

    @Override public final void call(Object subscriber) {
        PromptDialog.showDialog(owner, (SingleSubscriber) subscriber);
    }

}
