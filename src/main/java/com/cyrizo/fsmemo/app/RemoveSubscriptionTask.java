package com.cyrizo.fsmemo.app;

import java.util.Set;

import rx.fe;

/**
 * Unsubscribe hook for ShareLinkAction. It removes one subscriber, and a missing one is ignored.
 */
final class RemoveSubscriptionTask implements rx.d.b_2 {

    private final Set subscriptions;
    private final fe subscription;

    private RemoveSubscriptionTask(Set subscriptions, fe subscription) {
        this.subscriptions = subscriptions;
        this.subscription = subscription;
    }

    public static rx.d.b_2 create(Set subscriptions, fe subscription) {
        return new RemoveSubscriptionTask(subscriptions, subscription);
    }

    @Override
    public final void a() {
        subscriptions.remove(subscription);
    }
}
