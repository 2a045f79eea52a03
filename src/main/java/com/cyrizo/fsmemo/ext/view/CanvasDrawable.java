/*
 * Callback for one drawing step; CanvasOverlayView saves the canvas before each call and restores
 * it afterwards.
 */
package com.cyrizo.fsmemo.ext.view;

import android.graphics.Canvas;

public interface CanvasDrawable {
    void draw(Canvas canvas);
}
