/*
 * Touch listener that forwards each MotionEvent, together with ten objects captured at creation,
 * to MemoZoomEditor.handleTouch and returns its answer. The atomics and the lifecycle-bound
 * holders are stored by reference. A change made to them, in handleTouch or elsewhere, is
 * therefore what the next event finds.
 */
package com.cyrizo.fsmemo.binding;

import android.view.MotionEvent;
import android.view.View;

import com.cyrizo.fsmemo.app.SoftInputController;
import com.cyrizo.fsmemo.edit.ParagraphEditor;
import com.cyrizo.fsmemo.ext.memo.entity.DrawContext;
import com.cyrizo.fsmemo.ext.util.LiveCollection;
import com.cyrizo.fsmemo.ext.util.subscriptions.LifecycleSingle;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

final class TouchDelegate implements View.OnTouchListener {
    private final LifecycleSingle tracker;
    private final DrawContext presenter;
    private final LiveCollection scheduler;
    private final LifecycleSingle dispatcher;
    private final LiveCollection timer;
    private final LiveCollection flag;
    /**
     * The listener keeps no mutable fields of its own, so state that must persist between separate
     * onTouch calls can only live in shared holders such as this flag and the reference below.
     */
    private final AtomicBoolean pressed;
    private final AtomicReference pending;
    private final SoftInputController app;
    private final ParagraphEditor host;

    private TouchDelegate(LifecycleSingle tracker, DrawContext presenter, LiveCollection scheduler, LifecycleSingle dispatcher, LiveCollection timer, LiveCollection flag, AtomicBoolean pressed, AtomicReference pending, SoftInputController app, ParagraphEditor host) { this.tracker = tracker;
        this.presenter = presenter;
        this.scheduler = scheduler;
        this.dispatcher = dispatcher;
        this.timer = timer;
        this.flag = flag;
        this.pressed = pressed;
        this.pending = pending;
        this.app = app;
        this.host = host;
    }

    public static View.OnTouchListener create(LifecycleSingle tracker, DrawContext presenter, LiveCollection scheduler, LifecycleSingle dispatcher, LiveCollection timer, LiveCollection flag, AtomicBoolean pressed, AtomicReference pending, SoftInputController app, ParagraphEditor host) {     return new TouchDelegate( tracker,  presenter,  scheduler,  dispatcher,  timer,  flag,  pressed,  pending,  app,  host);  }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Android skips the view's own onTouchEvent when this returns true, so handleTouch's
        // result decides whether default handling such as clicks also runs; the touched view
        // itself is not passed on.
        return MemoZoomEditor.handleTouch( tracker,  presenter,  scheduler,  dispatcher,  timer,  flag,  pressed,  pending,  app,  host,  event);  }
}
