/*
 * On a long press, starts a new thread running LongClickRunnable and returns true so the long
 * click counts as handled.
 */
package com.cyrizo.fsmemo.ext.view;

import android.view.View;

class LongClickListener implements View.OnLongClickListener {
    final LongClickTextView view;
    
    LongClickListener(final LongClickTextView view) {
        this.view = view;
    }

    @Override
    public boolean onLongClick(final View v) {
        new Thread(new LongClickRunnable(view)).start();
        return true;
    }
}
