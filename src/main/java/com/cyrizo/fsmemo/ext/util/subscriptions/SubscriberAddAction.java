package com.cyrizo.fsmemo.ext.util.subscriptions;

import java.util.Set;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;
import lombok.val;
import rx.dj;
import rx.ff;

/**
 * Like the seeded variant but sends no initial value; a duplicate add is ignored because Set.add
 * returns false.
 */
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
final class SubscriberAddAction implements dj {
    private final Set subscribers;

    public static dj create(final Set subscribers) {
        return new SubscriberAddAction(subscribers);
    }

    @Override
    public final void a(final Object arg) {
        val subscriber = (ff) arg;
        if (subscribers.add(subscriber)) {
            subscriber.a(rx.l.k.a(SubscriberRemover.create(subscribers, subscriber)));
        }
    }
}
