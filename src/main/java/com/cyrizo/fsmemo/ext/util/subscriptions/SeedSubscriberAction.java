package com.cyrizo.fsmemo.ext.util.subscriptions;

import com.google.b.b.eg;

import java.util.Set;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;
import lombok.val;
import rx.dj;
import rx.ff;

/**
 * Adds an arriving subscriber to the shared set and hands it a freshly supplied seed value.
 */
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
final class SeedSubscriberAction implements dj {
    private final Set subscribers;
    private final eg seedSupplier;

    public static dj create(final Set subscribers, final eg seedSupplier) {
        return new SeedSubscriberAction(subscribers, seedSupplier);
    }

    @Override
    public final void a(final Object arg) {
        val subscriber = (ff) arg;
        // A subscriber already in the set gets no second removal callback and no second seed.
        if (subscribers.add(subscriber)) {
            subscriber.a(rx.l.k.a(SubscriberRemovalOnEnd.create(subscribers, subscriber)));
            // The supplier is called once per newly added subscriber, so each one sees the current
            // seed.
            subscriber.a_(seedSupplier.a());
        }
    }
}
