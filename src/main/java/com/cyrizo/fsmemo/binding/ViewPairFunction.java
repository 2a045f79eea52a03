package com.cyrizo.fsmemo.binding;

import android.view.View;

import com.cyrizo.fsmemo.ext.util.app.TouchRegion;

/**
 * Ignores the emitted value and returns the size of the region between the two views, measured at
 * emission time.
 */
final class ViewPairFunction implements rx.d.aa {

    private final View first, second;

    private ViewPairFunction(View first, View second) {
        this.first = first;
        this.second = second;
    }

    public static rx.d.aa create(View first, View second) {
        return new ViewPairFunction(first, second);
    }

    @Override
    public final Object a(Object ignore) {
        return TouchRegion.between(first, second).getSize();
    }
}
