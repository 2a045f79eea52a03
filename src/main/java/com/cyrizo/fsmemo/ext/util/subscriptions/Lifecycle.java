/*
 * While active, keeps strong references to every callback passed to subscribe. Subscribers hold
 * both those callbacks and this object only weakly, so the queue is what keeps the callbacks
 * alive. close flips a volatile flag and empties the queue; each LifecycleSubscriber then
 * unsubscribes at its next event. Calls to subscribe made after close are ignored.
 */
package com.cyrizo.fsmemo.ext.util.subscriptions;

import com.cyrizo.fsmemo.ext.util.MiscUtils;
import com.cyrizo.fsmemo.ext.util.Preconditions;
import com.google.common.collect.Queues;

import java.lang.ref.WeakReference;
import java.util.Queue;

import rx.Single;
import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;

public class Lifecycle {
    /**
     * Nothing reads this queue; it exists only so the callbacks stay reachable while subscribers
     * hold them through weak references.
     */
    private final Queue<Object> queue = Queues.newConcurrentLinkedQueue();
    /**
     * One weak self-reference is shared by all subscribers, so a pending subscription never keeps
     * this object alive.
     */
    private final WeakReference<Lifecycle> selfRef = new WeakReference<>(this);
    /**
     * Volatile because subscriber threads read it through isActive.
     */
    private volatile boolean closed;

    private Lifecycle() {
    }

    /**
     * Creates a new active {@link Lifecycle} instance. All callbacks will be delivered until {@link #close} method is
     * called.
     */
    public static Lifecycle create() {
        return new Lifecycle();
    }

    /** The same as {@link #create()} followed by {@link #close()}. */
    public static Lifecycle createStarted() {
        // The returned instance is already closed, so every subscribe call on it is ignored.
        Lifecycle lifecycle = new Lifecycle();
        lifecycle.close();
        return lifecycle;
    }

    private void enqueue(Object value) {
        // Calling enqueue after close fails this state check.
        Preconditions.checkState(!closed);
        queue.add(value);
    }

    /** Returns true if {@link #close()} wasn't called yet, false otherwise. */
    public final boolean isActive() {
        return !closed;
    }

    /** Stops listening for new events and free references to callbacks. */
    public final void close() {
        closed = true;
        // Emptying the queue lets the callbacks be collected once no other code holds them, and
        // that silences the subscribers whose weak references to them clear.
        queue.clear();
    }

    private static <T> WeakReference<T> weakRef(T object) {
        return new WeakReference<>(object);
    }

    public final <T> void subscribe(Single<T> single, Action1<T> onNext, Action1<Throwable> onError) {
        // Reuses the three-callback overload, so no completion callback is registered for a
        // Single.
        Observable<T> observable = single.toObservable();
        subscribe(observable, onNext, onError);
    }

    public final <T> void subscribe(Observable<T> pairs, Action1<T> onNext, Action1<Throwable> onError) {
        if (!closed) {
            enqueue(onNext);
            enqueue(onError);

            WeakReference<Lifecycle> selfRef = this.selfRef;
            WeakReference<Action1<T>> onNextRef = weakRef(onNext);
            WeakReference<Action1<Throwable>> onErrorRef = weakRef(onError);
            // No completion callback is enqueued here; the subscriber gets the reference from
            // MiscUtils.emptyWeakReference in its place.
            WeakReference<Action0> onCompletedRef = MiscUtils.emptyWeakReference();
            LifecycleSubscriber<T> subscriber = new LifecycleSubscriber<>(selfRef, onNextRef, onErrorRef, onCompletedRef);

            // Events emitted synchronously inside this call arrive before the subscriber's
            // subscribed flag is set, so they reach the callbacks without the lifecycle check.
            subscriber.subscribeTo(pairs);
        }
    }

    public final <T> void subscribe(Observable<T> pairs, Action1<T> onNext, Action1<Throwable> onError, Action0 onCompleted) {
        if (!closed) {
            enqueue(onNext);
            enqueue(onError);
            // All three callbacks are enqueued, so the weak references built below stay filled
            // while the lifecycle is active.
            enqueue(onCompleted);

            WeakReference<Lifecycle> selfRef = this.selfRef;
            WeakReference<Action1<T>> onNextRef = weakRef(onNext);
            WeakReference<Action1<Throwable>> onErrorRef = weakRef(onError);
            WeakReference<Action0> onCompletedRef = weakRef(onCompleted);
            LifecycleSubscriber<T> subscriber = new LifecycleSubscriber<>(selfRef, onNextRef, onErrorRef, onCompletedRef);

            subscriber.subscribeTo(pairs);
        }
    }
}
