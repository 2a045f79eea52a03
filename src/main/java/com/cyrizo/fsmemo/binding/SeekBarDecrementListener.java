package com.cyrizo.fsmemo.binding;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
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
        // bound in StylingTabFragment.incrementSize. The step is the user's own, as a drag is, so
        // the bar's listener publishes the size.
        int next = seekBar.getProgress() - 1;
        if (next >= 0) {
            seekBar.performAccessibilityAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD, null);
        }
    }
}
