package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoEditor;

import c.b.cb;
import rx.d.aa;

/**
 * Maps optional tab coming from model.
 */
final class OptionalTabFunc implements aa {

    private final MemoEditor editor;

    private OptionalTabFunc(MemoEditor draft) {
        editor = draft;
    }

    public static aa create(MemoEditor draft) {
        return new OptionalTabFunc(draft);
    }

    /**
     * The model is cast to cb, so the tab stream must emit only cb values.
     */
    @Override
    public Object a(Object model) {
        return MemoPresenter.tabOrDefault(editor, (cb) model);
    }

}
