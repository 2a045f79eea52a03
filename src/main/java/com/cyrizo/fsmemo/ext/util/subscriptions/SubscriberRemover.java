/*
 * An unsubscribe callback, attached by SubscriberAddAction, that takes its subscriber out of the
 * shared set. A second call finds nothing to remove and changes nothing.
 */
package com.cyrizo.fsmemo.ext.util.subscriptions;

import java.util.Set;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;
import rx.Subscriber;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
final class SubscriberRemover implements rx.functions.Action0 {
    private final Set subscribers;
    private final Subscriber subscriber;

    public static rx.functions.Action0 create(final Set subscribers, final Subscriber subscriber) {
        return new SubscriberRemover(subscribers, subscriber);
    }

    @Override
    public final void call() {
        subscribers.remove(subscriber);
    }
}
