package com.cyrizo.fsmemo.binding;

import android.view.View;
import android.widget.SeekBar;

/**
 * Forwards every click to StylingTabFragment.incrementSize for the seek bar captured when the
 * listener was made.
 */
final class SeekBarIncrementListener implements android.view.View.OnClickListener {

    private final SeekBar seekBar;

    private SeekBarIncrementListener(SeekBar bar) {
        seekBar = bar;
    }

    public static View.OnClickListener of(SeekBar bar) {
        return new SeekBarIncrementListener(bar);
    }

    @Override
    public void onClick(View v) {
        StylingTabFragment.incrementSize(seekBar);
    }

}
