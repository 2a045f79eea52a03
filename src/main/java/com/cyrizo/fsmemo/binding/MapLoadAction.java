/*
 * Rx callback that forwards each emitted paragraph map, with nine references captured at creation,
 * to MemoZoomEditor.loadParagraphs. The action keeps no state of its own, so it only takes effect
 * through what loadParagraphs does with those references.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.ParagraphEditor;
import com.cyrizo.fsmemo.ext.memo.entity.DrawContext;
import com.cyrizo.fsmemo.ext.util.AtomicDouble;
import com.cyrizo.fsmemo.ext.util.LiveCollection;
import com.cyrizo.fsmemo.ext.util.subscriptions.LifecycleSingle;
import com.cyrizo.fsmemo.ext.view.CanvasOverlayView;

import java.util.Map;

import rx.functions.Action1;

/**
 * Lays out the paragraph map it receives through MemoZoomEditor.loadParagraphs.
 */
final class MapLoadAction implements Action1 {
    private final ParagraphEditor model;
    private final DrawContext context;
    /**
     * before, after and tops share the type LiveCollection, so mixing them up compiles without
     * complaint.
     */
    private final LiveCollection before;
    private final AtomicDouble height;
    private final LiveCollection after;
    private final LiveCollection tops;
    private final rx.subjects.BehaviorSubject addTaskShown;
    private final LifecycleSingle bounds;
    private final CanvasOverlayView canvas;

    private MapLoadAction(ParagraphEditor model, DrawContext context, LiveCollection before, AtomicDouble height, LiveCollection after, LiveCollection tops, rx.subjects.BehaviorSubject addTaskShown, LifecycleSingle bounds, CanvasOverlayView canvas) {
        this.model = model;
        this.context = context;
        this.before = before;
        this.height = height;
        this.after = after;
        this.tops = tops;
        this.addTaskShown = addTaskShown;
        this.bounds = bounds;
        this.canvas = canvas;
    }

    /**
     * Arguments pass to the constructor in the same order; keep that order in step with
     * loadParagraphs' parameters, since a swap among the three LiveCollections goes unnoticed by
     * the compiler.
     */
    public static Action1 create(ParagraphEditor model, DrawContext context, LiveCollection before, AtomicDouble height, LiveCollection after, LiveCollection tops, rx.subjects.BehaviorSubject addTaskShown, LifecycleSingle bounds, CanvasOverlayView canvas) {     return new MapLoadAction( model,  context,  before,  height,  after,  tops,  addTaskShown,  bounds,  canvas);  }

    @Override
    public final void call(Object paragraphs) {
        // The raw Map cast throws ClassCastException for any other value; the map itself is passed
        // last, after the nine captured references.
        MemoZoomEditor.loadParagraphs(model, context, before, height, after, tops, addTaskShown, bounds, canvas, (Map) paragraphs);
    }
}
