package com.cyrizo.fsmemo.app;

import java.util.Set;

import rx.fe;

/**
 * Unsubscribe hook that removes one subscriber from its set. Removing an absent subscriber does
 * nothing.
 */
final class RemoveSubscriptionAction implements rx.d.b_2 {

    private final Set subscriptions;
    private final fe subscription;

    private RemoveSubscriptionAction(Set subscriptions, fe subscription) {
        this.subscriptions = subscriptions;
        this.subscription = subscription;
    }

    public static rx.d.b_2 create(Set subscriptions, fe subscription) {
        return new RemoveSubscriptionAction(subscriptions, subscription);
    }

    @Override
    public final void a() {
        subscriptions.remove(subscription);
    }
}
