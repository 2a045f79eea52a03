package com.cyrizo.fsmemo.binding;

import android.view.View;
import android.widget.SeekBar;

/**
 * Listener for the seek bar decrement button,
 * steps the seek bar back if not already at the start.
 */
final class SeekBarDecrementListener implements View.OnClickListener {
    private final SeekBar seekBar;

    private SeekBarDecrementListener(SeekBar seekBar) {
        this.seekBar = seekBar;
    }

    static View.OnClickListener of(SeekBar seekBar) {
        return new SeekBarDecrementListener(seekBar);
    }

    @Override
    public void onClick(View v) {
        // Progress 0 is the lower bound, so a click there does nothing; this matches the upper
        // bound in StylingTabFragment.incrementSize.
        int next = seekBar.getProgress() - 1;
        if (next >= 0) {
            seekBar.setProgress(next);
        }
    }
}
