/*
 * Adapts an IndexedConsumer to a layout listener, passing it the view together with the width and
 * height of the new layout bounds.
 */
package com.cyrizo.fsmemo.ext.util.app;

import android.view.View;
import android.view.View.OnLayoutChangeListener;

import com.cyrizo.fsmemo.ext.util.b.IndexedConsumer;

import lombok.AllArgsConstructor;

@AllArgsConstructor(staticName = "create")
final class SizeChangeListener implements OnLayoutChangeListener {
    private final IndexedConsumer consumer;

    @Override
    public void onLayoutChange(
            View view,
            int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom
    ) {
        // Only the new bounds are used. For example, left 10 and right 110 give a width of 100,
        // and top 0 and bottom 50 give a height of 50.
        consumer.accept(view, right - left, bottom - top);
    }
}
