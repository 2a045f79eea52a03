/*
 * Adds each new subscriber to the shared set with no initial value, and attaches a
 * SubscriberRemover so that unsubscribing takes it out again. A subscriber already in the set gets
 * no second hook.
 */
package com.cyrizo.fsmemo.ext.util.subscriptions;

import java.util.Set;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;
import lombok.val;
import rx.Observable;
import rx.Subscriber;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
final class SubscriberAddAction implements Observable.OnSubscribe {
    private final Set subscribers;

    public static Observable.OnSubscribe create(final Set subscribers) {
        return new SubscriberAddAction(subscribers);
    }

    @Override
    public final void call(final Object arg) {
        val subscriber = (Subscriber) arg;
        if (subscribers.add(subscriber)) {
            subscriber.add(rx.subscriptions.Subscriptions.create(SubscriberRemover.create(subscribers, subscriber)));
        }
    }
}
