package com.cyrizo.fsmemo;

import android.view.View;

/**
 * Applies one captured offset to each View it receives, via ViewAnimator.applyOffset.
 */
final class ViewOffsetBinder implements c.b.b.q {

    private final float offset;

    private ViewOffsetBinder(float offset) {
        this.offset = offset;
    }

    public static c.b.b.q create(float offset) {
        return new ViewOffsetBinder(offset);
    }

    @Override
    public void a(Object o) {
        ViewAnimator.applyOffset(offset, (View)o);
    }
}
