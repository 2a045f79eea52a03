/*
 * Routes each emitted GestureEvent to MemoEditPreviewView.onGesture together with the owner, the
 * WorkspaceController and the editor given at creation.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoEditor;
import com.cyrizo.fsmemo.ext.memo.drawing.gesture.GestureEvent;

import rx.functions.Action1;

final class ResultConsumer3 implements Action1 {
    private final MemoEditPreviewView owner;
    private final WorkspaceController cache;
    private final MemoEditor source;

    private ResultConsumer3(MemoEditPreviewView owner, WorkspaceController cache, MemoEditor source) {
        this.owner = owner;
        this.cache = cache;
        this.source = source;
    }

    public static Action1 create(MemoEditPreviewView owner, WorkspaceController cache, MemoEditor source) {
        // The parameter order here differs from the field order, so the controller comes second
        // and the editor third.
        return new ResultConsumer3(owner, cache, source);
    }

    @Override
    public final void call(Object result) {
        // Only GestureEvent values pass this cast, and anything else throws ClassCastException.
        MemoEditPreviewView.onGesture(owner, cache, source, (GestureEvent) result);
    }
}
