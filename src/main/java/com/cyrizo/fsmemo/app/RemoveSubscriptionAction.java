/*
 * Unsubscribe hook that AppInviteAction attaches to each subscriber. It removes that subscriber
 * from the shared set; removing one that is already gone leaves the set unchanged.
 */
package com.cyrizo.fsmemo.app;

import java.util.Set;

import rx.SingleSubscriber;

final class RemoveSubscriptionAction implements rx.functions.Action0 {

    private final Set subscriptions;
    private final SingleSubscriber subscription;

    private RemoveSubscriptionAction(Set subscriptions, SingleSubscriber subscription) {
        this.subscriptions = subscriptions;
        this.subscription = subscription;
    }

    public static rx.functions.Action0 create(Set subscriptions, SingleSubscriber subscription) {
        return new RemoveSubscriptionAction(subscriptions, subscription);
    }

    @Override
    public final void call() {
        subscriptions.remove(subscription);
    }
}
