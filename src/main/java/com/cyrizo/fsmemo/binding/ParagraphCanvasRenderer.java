/*
 * Adapts MemoZoomEditor.drawParagraphs to the CanvasDrawable interface: every argument except the
 * target Canvas is bound at creation, so whoever draws only has to supply that canvas.
 */
package com.cyrizo.fsmemo.binding;

import android.graphics.Canvas;

import com.cyrizo.fsmemo.edit.ParagraphEditor;
import com.cyrizo.fsmemo.ext.memo.entity.DrawContext;
import com.cyrizo.fsmemo.ext.util.AtomicDouble;
import com.cyrizo.fsmemo.ext.util.LiveCollection;
import com.cyrizo.fsmemo.ext.util.subscriptions.LifecycleSingle;
import com.cyrizo.fsmemo.ext.view.CanvasDrawable;

/**
 * Draws the zoomed paragraphs through MemoZoomEditor.drawParagraphs. The fields are live sources,
 * so each draw shows their latest values.
 */
final class ParagraphCanvasRenderer implements CanvasDrawable {
    private final ParagraphEditor model;
    /**
     * hint, current and scroll are all LifecycleSingle, so swapping two of them compiles yet feeds
     * the wrong value to drawing.
     */
    private final LifecycleSingle hint;
    private final DrawContext context;
    private final rx.subjects.BehaviorSubject editing;
    private final LifecycleSingle current;
    private final AtomicDouble height;
    /**
     * before and after are both LiveCollection; the same caution about order applies.
     */
    private final LiveCollection before;
    private final LifecycleSingle scroll;
    private final LiveCollection after;

    private ParagraphCanvasRenderer(ParagraphEditor model, LifecycleSingle hint, DrawContext context, rx.subjects.BehaviorSubject editing, LifecycleSingle current, AtomicDouble height, LiveCollection before, LifecycleSingle scroll, LiveCollection after) {
        this.model = model;
        this.hint = hint;
        this.context = context;
        this.editing = editing;
        this.current = current;
        this.height = height;
        this.before = before;
        this.scroll = scroll;
        this.after = after;
    }

    /**
     * create keeps the parameter order of the constructor, which in turn must match
     * drawParagraphs; check the same-typed LifecycleSingle and LiveCollection arguments by
     * position when changing either signature.
     */
    public static CanvasDrawable create(ParagraphEditor model, LifecycleSingle hint, DrawContext context, rx.subjects.BehaviorSubject editing, LifecycleSingle current, AtomicDouble height, LiveCollection before, LifecycleSingle scroll, LiveCollection after) {     return new ParagraphCanvasRenderer( model,  hint,  context,  editing,  current,  height,  before,  scroll,  after);  }

    @Override
    public final void draw(Canvas canvas) {
        // The Canvas goes last, after the nine bound references; nothing is stored between draws,
        // so each call starts from the captured references alone.
        MemoZoomEditor.drawParagraphs(model, hint, context, editing, current, height, before, scroll, after, canvas);
    }
}
