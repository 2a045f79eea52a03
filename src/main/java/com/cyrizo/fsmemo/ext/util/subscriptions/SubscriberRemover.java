package com.cyrizo.fsmemo.ext.util.subscriptions;

import java.util.Set;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;
import rx.ff;

/**
 * Removes one subscriber from the shared set; calling it again, or for one already gone, leaves
 * the set unchanged.
 */
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
final class SubscriberRemover implements rx.d.b_2 {
    private final Set subscribers;
    private final ff subscriber;

    public static rx.d.b_2 create(final Set subscribers, final ff subscriber) {
        return new SubscriberRemover(subscribers, subscriber);
    }

    @Override
    public final void a() {
        subscribers.remove(subscriber);
    }
}
