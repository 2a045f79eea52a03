/*
 * A layout listener that ignores the bounds and passes the laid-out view to a Consumer on each
 * layout pass of that view.
 */
package com.cyrizo.fsmemo.ext.util.app;

import android.view.View;
import android.view.View.OnLayoutChangeListener;

import java8.util.function.Consumer;

import lombok.AllArgsConstructor;

@AllArgsConstructor(staticName = "create")
final class ViewConsumerListener implements OnLayoutChangeListener {
    private final Consumer consumer;

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Fires on every layout, including passes where the bounds did not change.
        consumer.accept(view);
    }
}
