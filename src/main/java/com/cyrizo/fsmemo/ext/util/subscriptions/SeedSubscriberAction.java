/*
 * On subscribe, adds the subscriber to the shared set, hooks its removal on unsubscribe and sends
 * it the current seed at once. A subscriber already in the set gets nothing.
 */
package com.cyrizo.fsmemo.ext.util.subscriptions;

import com.google.common.base.Supplier;

import java.util.Set;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;
import lombok.val;
import rx.Observable;
import rx.Subscriber;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
final class SeedSubscriberAction implements Observable.OnSubscribe {
    private final Set subscribers;
    private final Supplier seedSupplier;

    public static Observable.OnSubscribe create(final Set subscribers, final Supplier seedSupplier) {
        return new SeedSubscriberAction(subscribers, seedSupplier);
    }

    @Override
    public final void call(final Object arg) {
        val subscriber = (Subscriber) arg;
        if (subscribers.add(subscriber)) {
            // The removal hook is attached before onNext, so a subscriber that unsubscribes inside
            // onNext still leaves the set.
            subscriber.add(rx.subscriptions.Subscriptions.create(SubscriberRemovalOnEnd.create(subscribers, subscriber)));
            subscriber.onNext(seedSupplier.get());
        }
    }
}
