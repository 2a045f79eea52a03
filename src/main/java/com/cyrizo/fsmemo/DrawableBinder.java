package com.cyrizo.fsmemo;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Applies one captured Drawable to each View it receives.
 */
final class DrawableBinder implements c.b.b.q {

    private final Drawable drawable;

    private DrawableBinder(Drawable drawable) {
        this.drawable = drawable;
    }

    public static c.b.b.q create(Drawable drawable) {
        return new DrawableBinder(drawable);
    }

    @Override
    public void a(Object o) {
        // The same Drawable instance reaches every view.
        ViewAnimator.applyDrawable(drawable, (View)o);
    }
}
