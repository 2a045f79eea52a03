/*
 * Keeps ten references from creation until a Map is emitted, then passes them all, followed by
 * that Map, to MemoEditPreviewView.bindShapes in one static call. Nothing here reads or changes
 * any of the stored objects; the class is only a carrier between the place that builds the
 * subscription and bindShapes.
 */
package com.cyrizo.fsmemo.binding;

import android.content.Context;
import android.view.View;

import com.cyrizo.fsmemo.edit.MemoEditor;
import com.cyrizo.fsmemo.ext.memo.entity.DrawContext;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.view.CanvasOverlayView;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import rx.functions.Action1;

/**
 * Bundles the state bindShapes needs when a map of entries arrives. The pending
 * AtomicReference is shared with whoever created this object, so anything bindShapes stores
 * there is seen by that caller too.
 */
final class LoadSubscriber implements Action1 {
    private final MemoEditPreviewView owner;
    private final Context context;
    private final DrawContext request;
    private final MemoEditor source;
    private final CanvasOverlayView view;
    private final ErrorLogger reporter;
    private final WorkspaceController cache;
    private final AtomicReference pending;
    /**
     * Stored as given and forwarded untouched to bindShapes, because this class never subscribes
     * to it itself.
     */
    private final rx.Observable subscription;
    private final View anchor;

    /**
     * Only stores references, and no argument is checked for null here.
     */
    private LoadSubscriber(MemoEditPreviewView owner, Context context, DrawContext request, MemoEditor source,
                           CanvasOverlayView view, ErrorLogger reporter, WorkspaceController cache,
                           AtomicReference pending, rx.Observable subscription, View anchor) {
        this.owner = owner;
        this.context = context;
        this.request = request;
        this.source = source;
        this.view = view;
        this.reporter = reporter;
        this.cache = cache;
        this.pending = pending;
        this.subscription = subscription;
        this.anchor = anchor;
    }

    /**
     * Returns a new instance on each call, typed as Action1.
     */
    public static Action1 create(MemoEditPreviewView owner, Context context, DrawContext request, MemoEditor source,
                             CanvasOverlayView view, ErrorLogger reporter, WorkspaceController cache,
                             AtomicReference pending, rx.Observable subscription, View anchor) {
        return new LoadSubscriber(owner, context, request, source, view, reporter, cache, pending, subscription, anchor);
    }

    @Override
    public final void call(Object observedValue) {
        // The argument order must match bindShapes's parameter list. The value must be a Map or
        // the cast throws ClassCastException before bindShapes runs, and as a raw Map its key and
        // value types go unchecked.
        MemoEditPreviewView.bindShapes(owner, context, request, source, view, reporter, cache, pending, subscription, anchor, (Map) observedValue);
    }
}
