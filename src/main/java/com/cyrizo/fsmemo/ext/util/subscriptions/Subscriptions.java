package com.cyrizo.fsmemo.ext.util.subscriptions;

import com.google.b.b.eg;

import java.util.Map;
import java.util.Set;

import rx.bq;
import rx.ff;

/**
 * Static helpers around a caller-owned set of subscribers; the created values add to that set and
 * register a callback that removes from it.
 */
public class Subscriptions {
    public static <T> bq<T> createSeeded(final Set<ff<T>> subscribers, final eg<T> seedSupplier) {
        return bq.a(SeedSubscriberAction.create(subscribers, seedSupplier));
    }

    public static <T> bq<T> create(final Set<ff<T>> subscribers) {
        return bq.a(SubscriberAddAction.create(subscribers));
    }

    /**
     * Passes value to each subscriber in the set at this moment; an empty set emits nothing.
     */
    public static <T> void emit(final Set<ff<T>> subscribers, final T value) {
        for (final ff<T> subscriber : subscribers) {
            subscriber.a_(value);
        }
    }

    public static <T1, T2> bq<Map.Entry<T1, T2>> zipPairs(
            final bq<? extends T1> observable1, final bq<? extends T2> observable2) {
        return bq.a(observable1, observable2, PairZipper.getInstance());
    }
}
