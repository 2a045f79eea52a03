/*
 * The layout callback for ViewSizeTracker. It records each view's latest size in the tracker's
 * map. Once every watched view has a size, it notifies all registered callbacks with their views'
 * sizes.
 */
package com.cyrizo.fsmemo.ext.util.app;

import android.view.View;

import com.cyrizo.fsmemo.ext.domain.Size;
import com.cyrizo.fsmemo.ext.util.Pipeline;
import com.cyrizo.fsmemo.ext.util.b.IndexedConsumer;

import java.util.Map;

import lombok.AllArgsConstructor;

@AllArgsConstructor(staticName = "create")
final class ViewSizeRecorder implements IndexedConsumer {
    private final ViewSizeTracker tracker;

    @Override
    public void accept(Object target, int width, int height) {
        final View view = (View) target;
        final Map<View, Size> sizeMap = tracker.lastSizes;

        // A newer size replaces the older entry for the same view instead of adding a second one.
        sizeMap.put(view, Size.of(width, height));

        // Callbacks run only once every watched view has reported a size.
        if (sizeMap.size() >= tracker.attachedViews.size()) {
            // Entries stay in the map, so every later layout of any watched view notifies all
            // callbacks again.
            Pipeline.from(tracker.callbacks)
                    .forEachValue(
                            SizeEntryNotifier.create(sizeMap)
                    );
        }
    }
}
