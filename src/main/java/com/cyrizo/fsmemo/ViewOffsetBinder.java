/*
 * Consumer that applies one captured offset to each View it receives through
 * ViewAnimator.applyOffset; input that is not a View throws ClassCastException.
 */
package com.cyrizo.fsmemo;

import android.view.View;

final class ViewOffsetBinder implements java8.util.function.Consumer {

    private final float offset;

    private ViewOffsetBinder(float offset) {
        this.offset = offset;
    }

    public static java8.util.function.Consumer create(float offset) {
        return new ViewOffsetBinder(offset);
    }

    @Override
    public void accept(Object o) {
        ViewAnimator.applyOffset(offset, (View)o);
    }
}
