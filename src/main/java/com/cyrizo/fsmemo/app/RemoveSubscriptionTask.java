/*
 * Performs the same removal as RemoveSubscriptionAction, for ShareLinkAction. When a share
 * subscriber unsubscribes it is dropped from that action's set, and a repeated call changes
 * nothing.
 */
package com.cyrizo.fsmemo.app;

import java.util.Set;

import rx.SingleSubscriber;

final class RemoveSubscriptionTask implements rx.functions.Action0 {

    private final Set subscriptions;
    private final SingleSubscriber subscription;

    private RemoveSubscriptionTask(Set subscriptions, SingleSubscriber subscription) {
        this.subscriptions = subscriptions;
        this.subscription = subscription;
    }

    public static rx.functions.Action0 create(Set subscriptions, SingleSubscriber subscription) {
        return new RemoveSubscriptionTask(subscriptions, subscription);
    }

    @Override
    public final void call() {
        subscriptions.remove(subscription);
    }
}
