package com.cyrizo.fsmemo.ext.util.app;

import android.view.View;
import android.view.View.OnLayoutChangeListener;

import com.cyrizo.fsmemo.ext.util.MapUtils;
import com.cyrizo.fsmemo.ext.util.ThreadChecks;
import com.cyrizo.fsmemo.ext.util.b.IndexedConsumer;

import com.google.b.d.oq;
import com.google.b.d.sv;
import com.google.b.d.zt;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Records the size of each watched view. Once every one of them has reported, it runs all
 * callbacks. Must be used on the main thread.
 */
public class ViewSizeTracker {
    final Set<View> attachedViews = zt.c();
    final List<Map.Entry<View, IndexedConsumer<View>>> callbacks = oq.c();
    final Map<View, Size> lastSizes = Collections.synchronizedMap(sv.g());

    private final OnLayoutChangeListener layoutListener =
            LayoutChanges.toLayoutListener(ViewSizeRecorder.create(this));

    public final void watchView(View view, IndexedConsumer<View> consumer) {
        ThreadChecks.checkMainThread();
        // The shared layout listener is attached only the first time a view is watched. Repeat
        // calls add just a callback.
        if (attachedViews.add(view)) {
            LayoutChanges.addListener(view, layoutListener);
        }
        // Callbacks are never removed; registering the same consumer twice runs it twice.
        callbacks.add(MapUtils.entryOf(view, consumer));
    }
}
