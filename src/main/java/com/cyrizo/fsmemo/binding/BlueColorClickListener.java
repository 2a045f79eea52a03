/*
 * Click listener that ignores the clicked view and, on each click, passes its captured color
 * consumer, styling holder and density to StylingTabFragment.selectBlue.
 */
package com.cyrizo.fsmemo.binding;

import android.view.View;

import com.cyrizo.fsmemo.ext.drawing.ColorChoice;

import java8.util.function.Consumer;

final class BlueColorClickListener implements View.OnClickListener {

    private final StylingHolder holder;
    private final Consumer<ColorChoice> subject;
    private final double density;

    private BlueColorClickListener(Consumer<ColorChoice> subject,
            StylingHolder holder, double density) {
        this.subject = subject;
        this.holder = holder;
        this.density = density;
    }

    /**
     * The constructor is private, so this factory is the only way to get an instance, typed as a
     * plain OnClickListener.
     */
    public static View.OnClickListener of(Consumer<ColorChoice> subject,
            StylingHolder holder, double density) {
        return new BlueColorClickListener(subject, holder, density);
    }

    @Override
    public void onClick(View v) {
        StylingTabFragment.selectBlue(subject, holder, density);
    }

}
