/*
 * Scaler for ScaleMode.NONE that always throws UnsupportedOperationException, so applyScale raises
 * it if given this mode; readScaleMode never yields NONE.
 */
package com.cyrizo.fsmemo.ext.view;

import android.view.ViewGroup;

import com.cyrizo.fsmemo.ext.util.b.IndexedFloatFunction;

final class NoneScaler implements IndexedFloatFunction<ViewGroup> {
    private static final NoneScaler INSTANCE = new NoneScaler();

    private NoneScaler() { };
    
    public static IndexedFloatFunction<ViewGroup> getInstance() {
        return INSTANCE;
    }
    
    @Override
    public final float applyAsFloat(final ViewGroup owner, final int width, final int height) {
        throw new UnsupportedOperationException();
    }
}
