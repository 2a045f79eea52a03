package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.app.SoftInputController;
import com.cyrizo.fsmemo.edit.ParagraphEditor;
import com.cyrizo.fsmemo.ext.view.CanvasOverlayView;

import rx.d.c_2;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Calls MemoZoomEditor.subscribeCounter for every value it receives. The value itself is ignored,
 * so only its arrival matters.
 */
final class CounterSubscriber implements c_2 {
    private final rx.k.c_2 source;
    /**
     * Held by reference, so its count carries across calls and is never reset here.
     */
    private final AtomicInteger counter;
    private final SoftInputController app;
    private final CanvasOverlayView view;
    private final ParagraphEditor host;

    private CounterSubscriber(rx.k.c_2 source, AtomicInteger counter, SoftInputController app, CanvasOverlayView view, ParagraphEditor host) {
        this.source = source;
        this.counter = counter;
        this.app = app;
        this.view = view;
        this.host = host;
    }

    public static c_2 create(rx.k.c_2 source, AtomicInteger counter, SoftInputController app, CanvasOverlayView view, ParagraphEditor host) {     return new CounterSubscriber( source,  counter,  app,  view,  host);  }

    @Override
    public final void a(Object o) {
        MemoZoomEditor.subscribeCounter( source,  counter,  app,  view,  host);
    }
}
