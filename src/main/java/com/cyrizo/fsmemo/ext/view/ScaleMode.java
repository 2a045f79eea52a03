/*
 * Ways of fitting a scaled view to its parent, each holding the function that computes the scale;
 * MIN takes the smaller of the width and height ratios so the view fits both.
 */
package com.cyrizo.fsmemo.ext.view;

import android.view.ViewGroup;

import com.cyrizo.fsmemo.ext.util.b.IndexedFloatFunction;
import com.google.common.collect.ImmutableList;

import java.util.List;

enum ScaleMode {
    NONE(NoneScaler.getInstance()),
    HORIZONTAL(WidthScaler.getInstance()),
    VERTICAL(HeightScaler.getInstance()),
    MIN((parent, width, height) -> Math.min((float) parent.getWidth() / width, (float) parent.getHeight() / height));
    
    static final List<ScaleMode> all = ImmutableList.copyOf(values());
    
    final IndexedFloatFunction<ViewGroup> scaler;
    
    ScaleMode(final IndexedFloatFunction<ViewGroup> scaler) {
        this.scaler = scaler;
    }
    
    final ScaleMode combine(final ScaleMode another) {
        // Ordinals act as bits: HORIZONTAL (1) with VERTICAL (2) gives MIN (3), and NONE (0)
        // leaves the other mode unchanged.
        return all.get(ordinal() | another.ordinal());
    }
}
