/*
 * RxJava action that calls MemoZoomEditor.subscribeCounter with five objects captured at creation,
 * once for every value it receives. The received value itself is never passed on, so the action
 * serves purely as a trigger.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.app.SoftInputController;
import com.cyrizo.fsmemo.edit.ParagraphEditor;
import com.cyrizo.fsmemo.ext.view.CanvasOverlayView;

import rx.functions.Action1;

import java.util.concurrent.atomic.AtomicInteger;

final class CounterSubscriber implements Action1 {
    /**
     * Passed as the subject itself rather than a value taken from it, so subscribeCounter works
     * against the subject as it is at call time.
     */
    private final rx.subjects.BehaviorSubject source;
    /**
     * Passed as the AtomicInteger object, so any change made through it is visible to every other
     * holder of the same instance.
     */
    private final AtomicInteger counter;
    private final SoftInputController app;
    private final CanvasOverlayView view;
    private final ParagraphEditor host;

    private CounterSubscriber(rx.subjects.BehaviorSubject source, AtomicInteger counter, SoftInputController app, CanvasOverlayView view, ParagraphEditor host) {
        this.source = source;
        this.counter = counter;
        this.app = app;
        this.view = view;
        this.host = host;
    }

    public static Action1 create(rx.subjects.BehaviorSubject source, AtomicInteger counter, SoftInputController app, CanvasOverlayView view, ParagraphEditor host) {     return new CounterSubscriber( source,  counter,  app,  view,  host);  }

    @Override
    public final void call(Object o) {
        MemoZoomEditor.subscribeCounter( source,  counter,  app,  view,  host);
    }
}
