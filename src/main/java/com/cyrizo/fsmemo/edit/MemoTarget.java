/*
 * Holds either a memo id or an editor for an in-memory memo. forMemo sets only the id, and forEdit
 * wraps the preview in a new MemoEditor and leaves the id null.
 */
package com.cyrizo.fsmemo.edit;

import android.support.annotation.Nullable;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;

@ModelMarker
public class MemoTarget {

    public @Nullable String memoId;

    public @Nullable MemoEditor edit;

    private MemoTarget(@Nullable String memoId, @Nullable MemoEditor edit) {
        this.memoId = memoId;
        this.edit = edit;
    }

    public static MemoTarget forMemo(String memoId) {
        return new MemoTarget(memoId, null);
    }

    public static MemoTarget forEdit(MemoPreview memo) {
        return new MemoTarget(null, MemoEditor.of(memo));
    }
}
