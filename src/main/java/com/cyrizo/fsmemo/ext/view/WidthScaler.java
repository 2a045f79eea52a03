/*
 * Stateless singleton giving the parent's width divided by the view's width, ignoring height: a
 * 1080 px parent and a 360 px view give 3.
 */
package com.cyrizo.fsmemo.ext.view;

import android.view.ViewGroup;

import com.cyrizo.fsmemo.ext.util.b.IndexedFloatFunction;

final class WidthScaler implements IndexedFloatFunction<ViewGroup> {
    private static final WidthScaler INSTANCE = new WidthScaler();
    
    private WidthScaler() { };
    
    public static IndexedFloatFunction<ViewGroup> getInstance() {
        return INSTANCE;
    }
    
    @Override
    public final float applyAsFloat(final ViewGroup owner, final int width, final int height) {
        return (float) owner.getWidth() / width;
    }
}
