/*
 * Maps a paragraph TextStyle to a ColorStateList holding only its color's ARGB value, so every
 * view state shows that color.
 */
package com.cyrizo.fsmemo.binding;

import android.content.res.ColorStateList;

import com.cyrizo.fsmemo.ext.memo.text.TextStyle;

import rx.functions.Func1;

final class ColorStateListMapper implements Func1 {
    /**
     * One shared instance is enough, because the mapper keeps no state.
     */
    private static final ColorStateListMapper INSTANCE = new ColorStateListMapper();

    private ColorStateListMapper() {}

    public static Func1 create() {     return INSTANCE;  }

    @Override
    public final Object call(Object style) {
        // Any input that is not a TextStyle throws ClassCastException.
        return ColorStateList.valueOf(((TextStyle) style).color.argb);
    }
}
