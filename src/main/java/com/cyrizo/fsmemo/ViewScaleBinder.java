package com.cyrizo.fsmemo;

import android.view.View;

/**
 * Applies one captured scale to each View it receives.
 */
final class ViewScaleBinder implements c.b.b.q {

    private final float scale;

    private ViewScaleBinder(float scale) {
        this.scale = scale;
    }

    public static c.b.b.q create(float scale) {
        return new ViewScaleBinder(scale);
    }

    @Override
    public void a(Object o) {
        ViewAnimator.applyScale(scale, (View)o);
    }
}
