/*
 * Stateless singleton giving the parent's height divided by the view's height, ignoring width: a
 * 1920 px parent and a 480 px view give 4.
 */
package com.cyrizo.fsmemo.ext.view;

import android.view.ViewGroup;

import com.cyrizo.fsmemo.ext.util.b.IndexedFloatFunction;

final class HeightScaler implements IndexedFloatFunction<ViewGroup> {
    private static final HeightScaler INSTANCE = new HeightScaler();
    
    private HeightScaler() { };
    
    public static IndexedFloatFunction<ViewGroup> getInstance() {
        return INSTANCE;
    }

    @Override
    public final float applyAsFloat(final ViewGroup owner, final int width, final int height) {
        return (float) owner.getHeight() / height;
    }
}
