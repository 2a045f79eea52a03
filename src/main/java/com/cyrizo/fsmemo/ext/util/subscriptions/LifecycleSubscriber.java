/*
 * An RxJava Subscriber that forwards events to callbacks held only through weak references and
 * checks the owning Lifecycle on each event. Lifecycle.subscribe builds it and then calls
 * subscribeTo. Until that call returns, events go straight to the callbacks. After it, each event
 * first checks that the subscription is still live and that the lifecycle is reachable and active.
 * If either check fails, it unsubscribes and clears the stored subscription, so all later events
 * are dropped.
 */
package com.cyrizo.fsmemo.ext.util.subscriptions;

import java.beans.ConstructorProperties;
import java.lang.ref.WeakReference;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.Subscriber;
import rx.Subscription;

class LifecycleSubscriber<T> extends Subscriber<T> {
    final WeakReference<Lifecycle> lifecycle;
    final WeakReference<Action1<T>> onNextRef;
    final WeakReference<Action1<Throwable>> onErrorRef;
    final WeakReference<Action0> onCompletedRef;

    /**
     * Set by subscribeTo; reset to null once this subscriber has unsubscribed or has found the
     * subscription already ended.
     */
    volatile Subscription subscription;
    /**
     * Stays false while pairs.subscribe runs, so synchronous emissions take the direct path.
     */
    volatile boolean subscribed;

    @ConstructorProperties({"lifecycle", "onNext", "onError", "onCompleted"})
    public LifecycleSubscriber(
            WeakReference<Lifecycle> lifecycle,
            WeakReference<Action1<T>> onNextRef,
            WeakReference<Action1<Throwable>> onErrorRef,
            WeakReference<Action0> onCompletedRef
    ) {
        this.lifecycle = lifecycle;
        this.onNextRef = onNextRef;
        this.onErrorRef = onErrorRef;
        this.onCompletedRef = onCompletedRef;
    }

    final void subscribeTo(Observable<T> pairs) {
        // The subscription is written before the volatile flag, so a thread that sees subscribed
        // as true also sees the subscription.
        subscription = pairs.subscribe(this);
        subscribed = true;
    }

    @Override
    public final void onNext(T value) {
        dispatch(onNextRef, value);
    }

    @Override
    public final void onError(Throwable value) {
        dispatch(onErrorRef, value);
    }

    /**
     * Shared by onNext and onError. Example: after Lifecycle.close, the next onNext finds isActive
     * false, unsubscribes and clears the subscription, and every later event stops at the null
     * check.
     */
    private <U> void dispatch(WeakReference<Action1<U>> action, U value) {
        if (!subscribed) {
            Action1<U> callback = action.get();
            if (callback != null) {
                callback.call(value);
            }
        } else {
            Subscription subscription = this.subscription;
            if (subscription != null) {
                if (!subscription.isUnsubscribed()) {
                    Lifecycle lifecycle = this.lifecycle.get();
                    // A lifecycle that has been garbage-collected is treated as closed.
                    if (lifecycle == null || !lifecycle.isActive()) {
                        subscription.unsubscribe();
                    } else {
                        Action1<U> callback = action.get();
                        if (callback != null) {
                            callback.call(value);
                        }
                        // Returning here leaves the subscription field set, so delivery continues.
                        return;
                    }
                }
                // Reached when the subscription has ended or was just cancelled; clearing it turns
                // every later event into a no-op.
                this.subscription = null;
            }
        }
    }

    @Override
    public final void onCompleted() {
        // Applies the same gating as dispatch to the no-argument completion callback, which may be
        // absent when Lifecycle registered none.
        if (!subscribed) {
            Action0 action = onCompletedRef.get();
            if (action != null) {
                action.call();
            }
        } else {
            Subscription subscription = this.subscription;
            if (subscription != null) {
                if (!subscription.isUnsubscribed()) {
                    Lifecycle lifecycle = this.lifecycle.get();
                    if (lifecycle == null || !lifecycle.isActive()) {
                        subscription.unsubscribe();
                    } else {
                        Action0 action = onCompletedRef.get();
                        if (action != null) {
                            action.call();
                        }
                        return;
                    }
                }
                this.subscription = null;
            }
        }
    }
}
