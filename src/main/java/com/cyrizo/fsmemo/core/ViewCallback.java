/*
 * Adapts a one-argument view consumer to the ObjIntConsumer callback ViewInflater expects.
 */
package com.cyrizo.fsmemo.core;

import android.view.View;

import java8.util.function.ObjIntConsumer;
import java8.util.function.Consumer;

public final class ViewCallback implements ObjIntConsumer {
    private final Consumer target;

    private ViewCallback(Consumer target) {
        this.target = target;
    }

    public static ObjIntConsumer create(Consumer target) {
        return new ViewCallback(target);
    }

    /**
     * The position is discarded, so the target sees every view the same way.
     */
    @Override public final void accept(Object view, int index) {
        target.accept((View) view);
    }
}
