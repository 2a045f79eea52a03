/*
 * Holds public, mutable values matching each EditTextConfig constructor argument; instances come
 * from EditTextConfig.builder() because the constructor is package-private. No defaults are
 * applied here: EditTextConfig's constructor is what replaces a null ratio, textColors or gravity.
 */
package com.cyrizo.fsmemo.app;

import android.content.res.ColorStateList;
import android.graphics.Typeface;

import com.cyrizo.fsmemo.ext.util.c.Rect2;
import com.google.common.base.Supplier;

public class EditTextConfigBuilder {
    public boolean autoHiding;
    public java8.util.function.DoubleSupplier relativeTextSize;
    public Supplier<Rect2> ratio;
    public boolean singleLine;
    public Typeface typeface;
    public Supplier<ColorStateList> textColors;
    public java8.util.function.IntSupplier gravity;

    EditTextConfigBuilder() {
    }


    /**
     * Lists every field; the suppliers print through their own toString, not through the values
     * they supply.
     */
    @java.lang.Override
    public java.lang.String toString() {
        return "EditTextConfig.EditTextConfigBuilder(autoHiding=" + this.autoHiding + ", relativeTextSize=" + this.relativeTextSize + ", ratio=" + this.ratio + ", singleLine=" + this.singleLine + ", typeface=" + this.typeface + ", textColors=" + this.textColors + ", gravity=" + this.gravity + ")";
    }
}
