package com.cyrizo.fsmemo.binding;

import android.graphics.Canvas;
import android.text.TextPaint;

import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.edit.MemoEditor;
import com.cyrizo.fsmemo.ext.memo.entity.DrawContext;
import com.cyrizo.fsmemo.ext.util.app.ArgbColor;
import com.cyrizo.fsmemo.ext.util.c.MutableRect;
import com.cyrizo.fsmemo.ext.view.CanvasDrawable;

/**
 * Holds everything drawPlaceholder needs so the drawing can be passed around as a CanvasDrawable. The
 * fields are references, not copies, so later changes to the editor, paint, rect or color show up
 * on the next draw.
 */
final class CanvasRenderer implements CanvasDrawable {
    private final MemoEditPreviewView owner;
    private final DrawContext request;
    private final MemoEditor source;
    private final MutableRect resolver;
    private final TextPaint paint;
    private final ArgbColor scheduler;
    private final LocaleManager model;

    private CanvasRenderer(MemoEditPreviewView owner, DrawContext request, MemoEditor source, MutableRect resolver,
                           TextPaint paint, ArgbColor scheduler, LocaleManager model) {
        this.owner = owner;
        this.request = request;
        this.source = source;
        this.resolver = resolver;
        this.paint = paint;
        this.scheduler = scheduler;
        this.model = model;
    }

    public static CanvasDrawable create(MemoEditPreviewView owner, DrawContext request, MemoEditor source,
                                        MutableRect resolver, TextPaint paint, ArgbColor scheduler, LocaleManager model) {
        return new CanvasRenderer(owner, request, source, resolver, paint, scheduler, model);
    }

    @Override
    public final void draw(Canvas canvas) {
        MemoEditPreviewView.drawPlaceholder(owner, request, source, resolver, paint, scheduler.argb, model, canvas);
    }
}
