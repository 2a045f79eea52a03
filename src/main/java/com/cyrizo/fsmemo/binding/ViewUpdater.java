/*
 * Runnable that binds the soft-input controller, canvas, main layout and visibleHeight subject, so
 * any later run call passes these same objects to MemoZoomEditor.updateVisibleHeight.
 */
package com.cyrizo.fsmemo.binding;

import android.view.View;

import com.cyrizo.fsmemo.app.SoftInputController;
import com.cyrizo.fsmemo.ext.view.CanvasOverlayView;

/**
 * Re-measures how much of the canvas the keyboard leaves visible, through
 * MemoZoomEditor.updateVisibleHeight.
 */
final class ViewUpdater implements Runnable {
    private final SoftInputController controller;
    private final CanvasOverlayView canvas;
    private final View mainLayout;
    /**
     * As a BehaviorSubject it replays its latest value to each new subscriber.
     */
    private final rx.subjects.BehaviorSubject visibleHeight;

    private ViewUpdater(SoftInputController controller, CanvasOverlayView canvas, View mainLayout, rx.subjects.BehaviorSubject visibleHeight) {
        this.controller = controller;
        this.canvas = canvas;
        this.mainLayout = mainLayout;
        this.visibleHeight = visibleHeight;
    }

    public static Runnable create(SoftInputController controller, CanvasOverlayView canvas, View mainLayout, rx.subjects.BehaviorSubject visibleHeight) {     return new ViewUpdater( controller,  canvas,  mainLayout,  visibleHeight);  }

    @Override
    public final void run() {
        // Each run delegates again with no state of its own, so running it twice costs exactly two
        // calls to updateVisibleHeight.
        MemoZoomEditor.updateVisibleHeight(controller, canvas, mainLayout, visibleHeight);
    }
}
