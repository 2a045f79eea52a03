/*
 * Touch listener that consumes touches only while the shared ZoomController holds no back-key
 * event.
 */
package com.cyrizo.fsmemo.core;

import android.view.MotionEvent;
import android.view.View;
import lombok.AllArgsConstructor;

@AllArgsConstructor
final class ZoomTouchListener implements View.OnTouchListener {
    private ZoomController owner;

    @Override public final boolean onTouch(View view, MotionEvent event) {
        return owner.backEvent == null;
    }
}
