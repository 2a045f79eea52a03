/*
 * Rx OnSubscribe behind rawLayoutChanges. Each subscriber gets its own SizeEmitter, registered on
 * the view under the view's own key, and unsubscribing removes that emitter from the set the
 * registration returned.
 */
package com.cyrizo.fsmemo.ext.util.app;

import android.view.View;
import android.view.View.OnLayoutChangeListener;

import java.lang.ref.WeakReference;

import lombok.AllArgsConstructor;

import rx.Observable;
import rx.Subscriber;

@AllArgsConstructor(staticName = "create")
final class LayoutSubscriber implements Observable.OnSubscribe {
    private final View view;

    @Override
    public void call(Object o) {
        final Subscriber subscriber = (Subscriber) o;
        final OnLayoutChangeListener layoutListener = SizeEmitter.create(subscriber);
        // The set is held weakly, so this subscription does not keep it alive; if the set has
        // already been collected, the removal does nothing.
        subscriber.add(
                rx.subscriptions.Subscriptions.create(
                        ListenerRemover.create(
                                new WeakReference<>(
                                        LayoutChanges.addListener(view, layoutListener)
                                ),
                                layoutListener
                        )
                )
        );
    }
}
