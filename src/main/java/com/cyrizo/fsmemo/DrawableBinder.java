/*
 * Consumer that sets one captured Drawable as the background of every View it is given; any
 * argument that is not a View throws ClassCastException.
 */
package com.cyrizo.fsmemo;

import android.graphics.drawable.Drawable;
import android.view.View;

final class DrawableBinder implements java8.util.function.Consumer {

    private final Drawable drawable;

    private DrawableBinder(Drawable drawable) {
        this.drawable = drawable;
    }

    public static java8.util.function.Consumer create(Drawable drawable) {
        return new DrawableBinder(drawable);
    }

    @Override
    public void accept(Object o) {
        ((View)o).setBackground(drawable);
    }
}
