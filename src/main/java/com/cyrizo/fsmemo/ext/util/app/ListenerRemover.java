/*
 * An unsubscribe action that removes one layout listener from its group set, provided that weakly
 * held set still exists.
 */
package com.cyrizo.fsmemo.ext.util.app;

import android.view.View.OnLayoutChangeListener;

import java.lang.ref.WeakReference;
import java.util.Set;

import lombok.AllArgsConstructor;

@AllArgsConstructor(staticName = "create")
final class ListenerRemover implements rx.functions.Action0 {
    private final WeakReference<Set<OnLayoutChangeListener>> listenerRef;
    private final OnLayoutChangeListener listener;

    @Override
    public void call() {
        final Set<OnLayoutChangeListener> listeners = listenerRef.get();
        // A collected set means there is nothing left to remove, so the null case is skipped.
        if (listeners != null) listeners.remove(listener);
    }
}
