/*
 * The single OnLayoutChangeListener installed on each view. It forwards each layout change, with
 * all its coordinates, to every listener in every group of the shared map, so groups added later
 * are reached without registering again.
 */
package com.cyrizo.fsmemo.ext.util.app;

import android.view.View;
import android.view.View.OnLayoutChangeListener;

import java.util.Map;
import java.util.Set;

import lombok.AllArgsConstructor;

@AllArgsConstructor(staticName = "create")
final class LayoutDispatcher implements OnLayoutChangeListener {
    private final Map<Object, Set<OnLayoutChangeListener>> tagMap;

    @Override
    public void onLayoutChange(
            View view,
            int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom
    ) {
        // Listeners run in the iteration order of the map and of each set, so no call order across
        // or within groups is promised.
        for (Set<OnLayoutChangeListener> set : tagMap.values())
            for (OnLayoutChangeListener listener : set)
                listener.onLayoutChange(
                        view,
                        left, top, right, bottom,
                        oldLeft, oldTop, oldRight, oldBottom
                );
    }
}
