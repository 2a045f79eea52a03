/*
 * Watches a group of views and calls each registered callback with its view's size once every view
 * has been laid out. One shared layout listener feeds ViewSizeRecorder, which fills lastSizes.
 * Callbacks are stored as pairs of view and consumer, so one view can have several callbacks.
 */
package com.cyrizo.fsmemo.ext.util.app;

import android.view.View;
import android.view.View.OnLayoutChangeListener;

import com.cyrizo.fsmemo.ext.domain.Size;
import com.cyrizo.fsmemo.ext.util.CollectionUtils;
import com.cyrizo.fsmemo.ext.util.Preconditions;
import com.cyrizo.fsmemo.ext.util.b.IndexedConsumer;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ViewSizeTracker {
    final Set<View> attachedViews = Sets.newLinkedHashSet();
    /**
     * A copy-on-write list lets the recorder iterate the callbacks while new ones are added.
     */
    final List<Map.Entry<View, IndexedConsumer<View>>> callbacks = Lists.newCopyOnWriteArrayList();
    /**
     * An identity map keys the views by reference; the synchronized wrapper allows access from
     * layout callbacks.
     */
    final Map<View, Size> lastSizes = Collections.synchronizedMap(Maps.newIdentityHashMap());

    private final OnLayoutChangeListener layoutListener =
            LayoutChanges.toLayoutListener(ViewSizeRecorder.create(this));

    public final void watchView(View view, IndexedConsumer<View> consumer) {
        // Must run on the main thread, since attachedViews is a plain LinkedHashSet.
        Preconditions.checkMainThread();
        // The listener is registered only the first time a view is watched; later calls for that
        // view just add another callback.
        if (attachedViews.add(view)) {
            LayoutChanges.addListener(view, layoutListener);
        }
        callbacks.add(CollectionUtils.entryOf(view, consumer));
    }
}
