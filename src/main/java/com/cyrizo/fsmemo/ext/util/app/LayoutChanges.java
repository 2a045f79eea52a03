/*
 * Keeps a per-view registry of layout listeners grouped by an owner key, and exposes layout
 * changes either as plain listeners or as Rx streams of sizes. The first registration on a view
 * stores a map in the view's tag and installs one LayoutDispatcher, which fans each layout change
 * out to every grouped set. Later registrations only add to the set for their key. A listener is
 * removed by deleting it from the set that registration returns.
 */
package com.cyrizo.fsmemo.ext.util.app;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.View.OnLayoutChangeListener;

import com.cyrizo.fsmemo.ext.domain.Size;
import com.cyrizo.fsmemo.ext.util.CollectionUtils;
import com.cyrizo.fsmemo.ext.util.b.IndexedConsumer;
import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;

import com.google.common.collect.Sets;

import java.util.Map;
import java.util.Set;

import java8.util.function.Consumer;

import lombok.NonNull;

import rx.internal.operators.OperatorDistinctUntilChanged;

public class LayoutChanges {
    /**
     * A fixed key for the view tag that holds the grouped listener map. The same object is also
     * the monitor that guards creation of that map.
     */
    @SuppressLint("UseValueOf")
    private static final Integer LISTENERS_TAG_KEY = new Integer(-1938347837);

    public static OnLayoutChangeListener toLayoutListener(@NonNull IndexedConsumer<View> listener) {
        return SizeChangeListener.create(listener);
    }

    public static void addLifecycleListener(
            @NonNull Lifecycle lifecycle,
            @NonNull View view,
            @NonNull Consumer<View> listener
    ) {
        // The lifecycle object is the group key here, so all listeners added for one lifecycle
        // share a set.
        addListenerFor(lifecycle, view, ViewConsumerListener.create(listener));
    }

    public static void addLayoutListener(@NonNull View view, @NonNull IndexedConsumer<View> listener) {
        // The view itself is the group key, so these listeners share the set that rawLayoutChanges
        // also uses.
        addListenerFor(view, view, toLayoutListener(listener));
    }

    public static rx.Observable<Size> layoutChanges(View view) {
        // Drops any Size equal to the previous one, so layout passes that keep the size emit
        // nothing.
        return rawLayoutChanges(view).lift(OperatorDistinctUntilChanged.instance());
    }

    /**
     * <p>Observes layout changes for a given View. In case there is no listener for them, the view
     * is reconfigured to dispatch these events to linked {@link OnLayoutChangeListener} instances.
     * The method returns a {@link rx.bq} which emits the new size on every layout change.
     * Unsubscribing from it removes its listener from the original {@code view}.</p>
     */
    public static rx.Observable<Size> rawLayoutChanges(@NonNull View view) {
        return rx.Observable.create(LayoutSubscriber.create(view));
    }

    static Set<OnLayoutChangeListener> addListener(
            View view,
            final OnLayoutChangeListener listener
    ) {
        return addListenerFor(view, view, listener);
    }

    private static Set<OnLayoutChangeListener> addListenerFor(
            Object id,
            View view,
            OnLayoutChangeListener listener
    ) {
        // Serializes the check-then-create of the tag map, so two threads cannot install two maps
        // and two dispatchers on one view.
        synchronized (LISTENERS_TAG_KEY) {
            Map<Object, Set<OnLayoutChangeListener>> groupedListeners =
                    (Map<Object, Set<OnLayoutChangeListener>>) view.getTag(LISTENERS_TAG_KEY);

            if (groupedListeners == null) {
                groupedListeners = CollectionUtils.newConcurrentMap();
                view.setTag(LISTENERS_TAG_KEY, groupedListeners);
                view.addOnLayoutChangeListener(LayoutDispatcher.create(groupedListeners));
            }

            Set<OnLayoutChangeListener> listenerSet = groupedListeners.get(id);
            if (listenerSet == null) {
                groupedListeners.put(id, listenerSet = Sets.newConcurrentHashSet());
            }

            listenerSet.add(listener);
            // Returns the live set: removing a listener from it stops that listener's calls
            // without touching the view.
            return listenerSet;
        }
    }
}
