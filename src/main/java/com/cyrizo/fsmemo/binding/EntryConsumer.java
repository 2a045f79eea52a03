package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoEditor;
import com.cyrizo.fsmemo.ext.view.CanvasOverlayView;

import java.util.Map;

import rx.d.c_2;

/**
 * Routes each emitted map entry to consumeEntry along with the owner, editor and overlay view
 * fixed at creation.
 */
final class EntryConsumer implements c_2 {
    private final MemoEditPreviewView owner;
    private final MemoEditor source;
    private final CanvasOverlayView view;

    private EntryConsumer(MemoEditPreviewView owner, MemoEditor source, CanvasOverlayView view) {
        this.owner = owner;
        this.source = source;
        this.view = view;
    }

    public static c_2 create(MemoEditPreviewView owner, MemoEditor source, CanvasOverlayView view) {
        return new EntryConsumer(owner, source, view);
    }

    @Override
    public final void a(Object result) {
        MemoEditPreviewView.consumeEntry(owner, source, view, (Map.Entry) result);
    }
}
