package com.cyrizo.fsmemo.ext.util.app;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;
import rx.fc;
import rx.fe;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
final class SubscriberAction implements fc {

    public static fc create(PromptDialog dialog) {
        return new SubscriberAction(dialog);
    }

    private final PromptDialog owner;

    /**
     * Each new subscriber replaces the dialog's pending subscriber.
     */
    @Override public final void a(Object subscriber) {
        PromptDialog.setPendingSubscriber(owner, (fe) subscriber);
    }

}
