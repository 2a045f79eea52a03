package com.cyrizo.fsmemo.ext.util.subscriptions;

import java.util.Set;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;
import rx.ff;

/**
 * Used by the seeded variant; it removes the subscriber from the set, and repeat calls leave the
 * set unchanged.
 */
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
final class SubscriberRemovalOnEnd implements rx.d.b_2 {
    private final Set subscribers;
    private final ff subscriber;

    public static rx.d.b_2 create(final Set subscribers, final ff subscriber) {
        return new SubscriberRemovalOnEnd(subscribers, subscriber);
    }

    @Override
    public final void a() {
        subscribers.remove(subscriber);
    }
}
