package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoEditor;
import com.cyrizo.fsmemo.ext.view.CanvasOverlayView;

import java.util.Map;

import rx.functions.Action1;

/**
 * Routes each emitted map entry to onSelectionChanged along with the owner, editor and overlay view
 * fixed at creation.
 */
final class EntryConsumer implements Action1 {
    private final MemoEditPreviewView owner;
    private final MemoEditor source;
    private final CanvasOverlayView view;

    private EntryConsumer(MemoEditPreviewView owner, MemoEditor source, CanvasOverlayView view) {
        this.owner = owner;
        this.source = source;
        this.view = view;
    }

    public static Action1 create(MemoEditPreviewView owner, MemoEditor source, CanvasOverlayView view) {
        return new EntryConsumer(owner, source, view);
    }

    @Override
    public final void call(Object result) {
        MemoEditPreviewView.onSelectionChanged(owner, source, view, (Map.Entry) result);
    }
}
