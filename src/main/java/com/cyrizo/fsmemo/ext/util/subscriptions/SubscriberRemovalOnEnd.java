/*
 * An unsubscribe callback that removes one subscriber from the shared set, so later emit calls no
 * longer reach it. SeedSubscriberAction attaches it, and removing an absent subscriber changes
 * nothing.
 */
package com.cyrizo.fsmemo.ext.util.subscriptions;

import java.util.Set;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;
import rx.Subscriber;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
final class SubscriberRemovalOnEnd implements rx.functions.Action0 {
    private final Set subscribers;
    private final Subscriber subscriber;

    public static rx.functions.Action0 create(final Set subscribers, final Subscriber subscriber) {
        return new SubscriberRemovalOnEnd(subscribers, subscriber);
    }

    @Override
    public final void call() {
        subscribers.remove(subscriber);
    }
}
