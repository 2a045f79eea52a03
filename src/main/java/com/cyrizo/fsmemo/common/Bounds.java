/*
 * Immutable holder of four ints with value equality, a compact "left*top right*bottom" text form
 * and a way to place an Android view. BoundsTypeAdapter writes and parses that text form, and
 * getTypeAdapter wraps that adapter so JSON null maps to a null Bounds. applyTo uses left and top
 * as the view's translation and passes right and bottom to Views.setSize.
 */
package com.cyrizo.fsmemo.common;

import android.view.View;

import com.cyrizo.fsmemo.ext.util.app.Views;
import com.google.gson.TypeAdapter;

import java.beans.ConstructorProperties;

public final class Bounds {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    /**
     * The annotation maps the constructor parameters, in order, to the property names x0, y0, x1
     * and y1.
     */
    @ConstructorProperties({ "x0", "y0", "x1", "y1" })
    public Bounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        if (o == this)
            result = true;
        else if (!(o instanceof Bounds))
            result = false;
        else {
            Bounds other = (Bounds) o;
            if (this.left != other.left)
                result = false;
            else if (this.top != other.top)
                result = false;
            else if (this.right != other.right)
                result = false;
            else if (this.bottom != other.bottom)
                result = false;
            else
                result = true;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Mixes the fields in the same order equals compares them; for all-zero bounds the result
        // is 59^4 = 12117361.
        result = 59 * result + this.left;
        result = 59 * result + this.top;
        result = 59 * result + this.right;
        result = 59 * result + this.bottom;
        return result;
    }

    @Override
    public final String toString() {
        // Bounds(1, 2, 3, 4) gives "1*2 3*4", the exact form BoundsTypeAdapter.readBounds parses
        // back.
        return left + "*" + top + " " + right + "*" + bottom;
    }

    public final void applyTo(View view) {
        view.setTranslationX(left);
        view.setTranslationY(top);
        Views.setSize(view, right, bottom);
    }

    public static TypeAdapter<Bounds> getTypeAdapter() {
        // nullSafe writes and reads JSON null itself, so the wrapped adapter only ever sees real
        // values.
        return new BoundsTypeAdapter().nullSafe();
    }
}
