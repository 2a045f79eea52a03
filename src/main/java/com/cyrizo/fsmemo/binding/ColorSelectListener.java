/*
 * Click listener for the white colour swatch. It publishes ColorChoice.WHITE to the consumer, then
 * has StylingTabFragment.selectColor move the outline onto the white swatch, with the stroke width
 * scaled by the stored density.
 */
package com.cyrizo.fsmemo.binding;

import android.view.View;

import com.cyrizo.fsmemo.ext.drawing.ColorChoice;

/**
 * Listener for choosing white on the styling tab.
 */
final class ColorSelectListener implements View.OnClickListener {
    private final java8.util.function.Consumer selector;
    private final StylingHolder holder;
    /**
     * Screen density that selectColor uses to scale the outline stroke width.
     */
    private final double density;

    private ColorSelectListener(java8.util.function.Consumer selector,
                                StylingHolder holder, double density) {
        this.selector = selector;
        this.holder = holder;
        this.density = density;
    }

    static View.OnClickListener of(java8.util.function.Consumer selector,
                                   StylingHolder holder, double density) {
        return new ColorSelectListener(selector, holder, density);
    }

    @Override
    public void onClick(View v) {
        selector.accept(ColorChoice.WHITE);
        StylingTabFragment.selectColor(holder, holder.textColorWhiteBg, ColorChoice.WHITE, density);
    }
}
