package com.cyrizo.fsmemo.ext.util.app;

import android.view.View;
import android.view.View.OnLayoutChangeListener;

import java.lang.ref.WeakReference;

import lombok.AllArgsConstructor;

import rx.dj;
import rx.ff;

@AllArgsConstructor(staticName = "create")
final class LayoutSubscriber implements dj {
    private final View view;

    @Override
    public void a(Object o) {
        final ff subscriber = (ff) o;
        final OnLayoutChangeListener layoutListener = SizeEmitter.create(subscriber);
        // Unsubscribing removes only this listener from its set. The set is held weakly, so the
        // remover does not keep it reachable.
        subscriber.a(
                rx.l.k.a(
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
