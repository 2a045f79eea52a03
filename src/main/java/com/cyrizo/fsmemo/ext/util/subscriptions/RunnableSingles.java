/*
 * Wraps a Runnable in a lazy Single that runs it on each subscription and emits null.
 */
package com.cyrizo.fsmemo.ext.util.subscriptions;

import rx.Single;

public class RunnableSingles {
    public static Single<Void> toSingle(Runnable runnable) {
         return Single.fromCallable(RunnableCallable.of(runnable));
    }
}
