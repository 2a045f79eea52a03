/*
 * Maps any emission, whose value is ignored, to the size of the TouchRegion between two fixed
 * views, so a layout-change stream becomes a stream of sizes read at emission time.
 */
package com.cyrizo.fsmemo.binding;

import android.view.View;

import com.cyrizo.fsmemo.ext.util.app.TouchRegion;

final class LayoutPairFunction implements rx.functions.Func1 {

    private final View first, second;

    private LayoutPairFunction(View first, View second) {
        this.first = first;
        this.second = second;
    }

    public static rx.functions.Func1 create(View first, View second) {
        return new LayoutPairFunction(first, second);
    }

    @Override
    public final Object call(Object ignore) {
        return TouchRegion.between(first, second).getSize();
    }
}
