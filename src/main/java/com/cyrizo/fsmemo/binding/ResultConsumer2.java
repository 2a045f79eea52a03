package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoEditor;
import com.cyrizo.fsmemo.ext.util.c.Affine;

import rx.d.c_2;

/**
 * Like ResultConsumer, but passes the editor instead of a view and calls applyTransformEnd.
 */
final class ResultConsumer2 implements c_2 {
    private final MemoEditPreviewView owner;
    private final MemoEditor source;

    private ResultConsumer2(MemoEditPreviewView owner, MemoEditor source) {
        this.owner = owner;
        this.source = source;
    }

    public static c_2 create(MemoEditPreviewView owner, MemoEditor source) {
        return new ResultConsumer2(owner, source);
    }

    @Override
    public final void a(Object result) {
        MemoEditPreviewView.applyTransformEnd(owner, source, (Affine) result);
    }
}
