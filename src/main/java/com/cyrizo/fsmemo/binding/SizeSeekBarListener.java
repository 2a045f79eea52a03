/*
 * Seek-bar listener that turns user-set progress positions into SizeLevel values pushed to the
 * size consumer; touch start and stop do nothing.
 */
package com.cyrizo.fsmemo.binding;

import android.widget.SeekBar;

import com.cyrizo.fsmemo.ext.drawing.SizeLevel;

import java8.util.function.Consumer;

class SizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final StylingTabFragment fragment;
    final Consumer<SizeLevel> sizeSubject;

    SizeSeekBarListener(StylingTabFragment fragment,
            Consumer<SizeLevel> sizeSubject) {
        this.fragment = fragment;
        this.sizeSubject = sizeSubject;
    }

    /**
     * Empty because only the progress value matters here, not where a drag begins or ends.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
            boolean fromUser) {

        // Progress set from code arrives with fromUser false and is ignored, so only the user's
        // drags and - / + steps publish a size.
        if (fromUser) {
            // Position 0 publishes TINY, 1 NORMAL and 2 LARGE; any other progress value publishes
            // nothing.
            switch (progress) {
                case 0:
                    sizeSubject.accept(SizeLevel.TINY);
                    break;
                case 1:
                    sizeSubject.accept(SizeLevel.NORMAL);
                    break;
                case 2:
                    sizeSubject.accept(SizeLevel.LARGE);
                    break;
            }
        }
    }
}
