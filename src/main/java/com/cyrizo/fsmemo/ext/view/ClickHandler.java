/*
 * Turns any message, whatever its what value, into a click on the LongClickTextView it was built
 * for, holding that view weakly so queued messages don't keep it alive; once it is collected,
 * messages are dropped.
 */
package com.cyrizo.fsmemo.ext.view;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class ClickHandler extends Handler {
    private WeakReference<LongClickTextView> viewRef;
    
    ClickHandler(final LongClickTextView view) {
        viewRef = new WeakReference<>(view);
    }
    
    @Override
    public void handleMessage(final Message msg) {
        super.handleMessage(msg);
        
        final LongClickTextView view = viewRef.get();
        
        if (view != null) {
            view.performClick();
        }
    }
}
