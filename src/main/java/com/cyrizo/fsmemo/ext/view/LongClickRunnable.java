/*
 * Runs off the UI thread, polling the view's pressed state and messaging its longClickDetector
 * about once per longClickDelay until release.
 */
package com.cyrizo.fsmemo.ext.view;

import android.os.SystemClock;

class LongClickRunnable implements Runnable {
    final LongClickTextView view;
    
    LongClickRunnable(final LongClickTextView view) {
        this.view = view;
    }
    
    private int clickCount;
    
    @Override
    public void run() {
        // Repeats the click while the view stays pressed
        while (view.isPressed()) {
            ++clickCount;
            
            if (clickCount % 5 == 0) {
                view.longClickDetector.sendEmptyMessage(1);
            }
            
            // Polls at a fifth of the delay: with 500 ms, ticks are 100 ms and the first message
            // follows 400 ms.
            SystemClock.sleep(view.longClickDelay / 5L);
        }
    }
}
