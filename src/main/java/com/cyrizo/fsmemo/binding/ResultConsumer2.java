/*
 * Passes each emitted Affine to MemoEditPreviewView.onTransformCommitted along with the owner and
 * editor fixed at creation.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoEditor;
import com.cyrizo.fsmemo.ext.util.c.Affine;

import rx.functions.Action1;

final class ResultConsumer2 implements Action1 {
    private final MemoEditPreviewView owner;
    private final MemoEditor source;

    private ResultConsumer2(MemoEditPreviewView owner, MemoEditor source) {
        this.owner = owner;
        this.source = source;
    }

    public static Action1 create(MemoEditPreviewView owner, MemoEditor source) {
        return new ResultConsumer2(owner, source);
    }

    @Override
    public final void call(Object result) {
        // A non-Affine value throws ClassCastException here, and a null is forwarded as null.
        MemoEditPreviewView.onTransformCommitted(owner, source, (Affine) result);
    }
}
