/*
 * Consumer that applies one captured scale to each View it receives through
 * ViewAnimator.applyScale; input that is not a View throws ClassCastException.
 */
package com.cyrizo.fsmemo;

import android.view.View;

final class ViewScaleBinder implements java8.util.function.Consumer {

    private final float scale;

    private ViewScaleBinder(float scale) {
        this.scale = scale;
    }

    public static java8.util.function.Consumer create(float scale) {
        return new ViewScaleBinder(scale);
    }

    @Override
    public void accept(Object o) {
        ViewAnimator.applyScale(scale, (View)o);
    }
}
