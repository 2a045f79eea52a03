/*
 * Runnable that forwards a paragraph editor, an overlay view and a counter to
 * MemoZoomEditor.drawCounter each time it runs.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.ParagraphEditor;
import com.cyrizo.fsmemo.ext.view.CanvasOverlayView;

import java.util.concurrent.atomic.AtomicInteger;

final class CounterRunnable implements Runnable {
    private final ParagraphEditor host;
    private final CanvasOverlayView view;
    /**
     * Held as the AtomicInteger object, so drawCounter receives the count as it stands at run
     * time, not at creation.
     */
    private final AtomicInteger counter;

    private CounterRunnable(ParagraphEditor host, CanvasOverlayView view, AtomicInteger counter) {
        this.host = host;
        this.view = view;
        this.counter = counter;
    }

    public static Runnable create(ParagraphEditor host, CanvasOverlayView view, AtomicInteger counter) {     return new CounterRunnable( host,  view,  counter);  }

    @Override
    public final void run() {
        MemoZoomEditor.drawCounter( host,  view,  counter);
    }
}
