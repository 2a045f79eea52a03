package com.cyrizo.fsmemo;

import android.view.ViewGroup;

import java8.util.function.Consumer;
import com.cyrizo.fsmemo.core.ScriptGlobals;
import com.cyrizo.fsmemo.ext.view.TranslationLayout;
import lombok.AllArgsConstructor;

@AllArgsConstructor
final class LayoutTranslationAction implements Consumer {
    private OptionMenuPresenter owner;
    private float fromX;
    private OptionMenuConfig state;
    private float toX;
    private float fromY;
    private float toY;
    private float scale;
    private ScriptGlobals adapter;
    private boolean animated;
    private TranslationLayout layout;
    private int duration;

    /**
     * Argument order must match bindFacebookButton exactly. Adjacent floats mean a swap still compiles
     * but moves the wrong coordinate.
     */
    @Override
    public void accept(Object p1) {
        OptionMenuPresenter.bindFacebookButton(owner, fromX, state, toX, fromY, toY, scale, adapter, animated, layout, duration, (ViewGroup) p1);
    }
}
