package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoEditor;
import com.cyrizo.fsmemo.ext.memo.drawing.gesture.GestureEvent;

import rx.d.c_2;

/**
 * Sends each gesture to handleGesture with the owner, the controller held in cache and the editor
 * fixed at creation.
 */
final class ResultConsumer3 implements c_2 {
    private final MemoEditPreviewView owner;
    private final WorkspaceController cache;
    private final MemoEditor source;

    private ResultConsumer3(MemoEditPreviewView owner, WorkspaceController cache, MemoEditor source) {
        this.owner = owner;
        this.cache = cache;
        this.source = source;
    }

    public static c_2 create(MemoEditPreviewView owner, WorkspaceController cache, MemoEditor source) {
        return new ResultConsumer3(owner, cache, source);
    }

    @Override
    public final void a(Object result) {
        MemoEditPreviewView.handleGesture(owner, cache, source, (GestureEvent) result);
    }
}
