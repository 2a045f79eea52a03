package com.cyrizo.fsmemo.ext.util.subscriptions;

import java.beans.ConstructorProperties;
import java.lang.ref.WeakReference;

import rx.bq;
import rx.d.b_2;
import rx.d.c_2;
import rx.ff;
import rx.fg;

/**
 * Subscriber holding its lifecycle and callbacks only weakly; see Lifecycle for what keeps them
 * reachable.
 */
class LifecycleSubscriber<T> extends ff<T> {
    final WeakReference<Lifecycle> lifecycle;
    final WeakReference<c_2<T>> onNextRef;
    final WeakReference<c_2<Throwable>> onErrorRef;
    final WeakReference<b_2> onCompletedRef;

    /**
     * Volatile because events may arrive on other threads than the one that subscribed.
     */
    volatile fg subscription;
    volatile boolean subscribed;

    @ConstructorProperties({"lifecycle", "onNext", "onError", "onCompleted"})
    public LifecycleSubscriber(
            WeakReference<Lifecycle> lifecycle,
            WeakReference<c_2<T>> onNextRef,
            WeakReference<c_2<Throwable>> onErrorRef,
            WeakReference<b_2> onCompletedRef
    ) {
        this.lifecycle = lifecycle;
        this.onNextRef = onNextRef;
        this.onErrorRef = onErrorRef;
        this.onCompletedRef = onCompletedRef;
    }

    final void subscribeTo(bq<T> pairs) {
        // The subscription is stored before subscribed is set. Events that arrive during this call
        // see subscribed == false and go straight to the callbacks without the lifecycle check.
        subscription = bq.a(this, pairs);
        subscribed = true;
    }

    @Override
    public final void a_(T value) {
        dispatch(onNextRef, value);
    }

    @Override
    public final void a(Throwable value) {
        dispatch(onErrorRef, value);
    }

    /**
     * After subscription, a callback runs only when b() on the subscription is false and the
     * lifecycle is still reachable and active.
     */
    private <U> void dispatch(WeakReference<c_2<U>> action, U value) {
        if (!subscribed) {
            c_2<U> callback = action.get();
            if (callback != null) {
                callback.a(value);
            }
        } else {
            fg subscription = this.subscription;
            if (subscription != null) {
                if (!subscription.b()) {
                    Lifecycle lifecycle = this.lifecycle.get();
                    // A collected or closed lifecycle ends the subscription here instead of
                    // delivering the event.
                    if (lifecycle == null || !lifecycle.isActive()) {
                        subscription.e_();
                    } else {
                        c_2<U> callback = action.get();
                        if (callback != null) {
                            callback.a(value);
                        }
                        return;
                    }
                }
                // Once cleared, later events find a null subscription and are dropped.
                this.subscription = null;
            }
        }
    }

    @Override
    public final void aa_() {
        // Mirrors dispatch for completion events.
        if (!subscribed) {
            b_2 action = onCompletedRef.get();
            if (action != null) {
                action.a();
            }
        } else {
            fg subscription = this.subscription;
            if (subscription != null) {
                if (!subscription.b()) {
                    Lifecycle lifecycle = this.lifecycle.get();
                    if (lifecycle == null || !lifecycle.isActive()) {
                        subscription.e_();
                    } else {
                        b_2 action = onCompletedRef.get();
                        if (action != null) {
                            action.a();
                        }
                        return;
                    }
                }
                this.subscription = null;
            }
        }
    }
}
