package com.cyrizo.fsmemo.binding;

import android.view.View;

import com.cyrizo.fsmemo.ext.drawing.ColorChoice;

/**
 * Listener for choosing white on the styling tab.
 */
final class ColorSelectListener implements View.OnClickListener {
    /**
     * Holds what selectColor needs, so a click can record white and outline the white swatch.
     */
    private final c.b.b.q selector;
    private final StylingHolder holder;
    private final double density;

    private ColorSelectListener(c.b.b.q selector,
                                StylingHolder holder, double density) {
        this.selector = selector;
        this.holder = holder;
        this.density = density;
    }

    static View.OnClickListener of(c.b.b.q selector,
                                   StylingHolder holder, double density) {
        return new ColorSelectListener(selector, holder, density);
    }

    @Override
    public void onClick(View v) {
        // The choice is recorded before redrawing, in the same order as the other colour
        // selectors.
        selector.a(ColorChoice.WHITE);
        StylingTabFragment.selectColor(holder, holder.whiteSwatch, ColorChoice.WHITE, density);
    }
}
