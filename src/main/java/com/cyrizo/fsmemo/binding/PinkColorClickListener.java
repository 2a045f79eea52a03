package com.cyrizo.fsmemo.binding;

import android.view.View;

import com.cyrizo.fsmemo.ext.drawing.ColorChoice;

import c.b.b.q;

/**
 * Click listener for the pink swatch. Subject, holder and density are fixed at creation and passed
 * unchanged to selectPink on every click.
 */
final class PinkColorClickListener implements View.OnClickListener {

    private final StylingHolder holder;
    private final q<ColorChoice> subject;
    private final double density;

    private PinkColorClickListener(q<ColorChoice> subject,
            StylingHolder holder, double density) {
        this.subject = subject;
        this.holder = holder;
        this.density = density;
    }

    public static View.OnClickListener of(q<ColorChoice> subject,
            StylingHolder holder, double density) {
        return new PinkColorClickListener(subject, holder, density);
    }

    @Override
    public void onClick(View v) {
        StylingTabFragment.selectPink(subject, holder, density);
    }

}
