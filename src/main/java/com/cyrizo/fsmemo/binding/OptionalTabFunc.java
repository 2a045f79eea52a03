/*
 * Rx mapping function that casts each value to Optional and returns MemoPresenter.tabOrDefault for
 * the captured editor, so an empty value becomes the editor's fallback tab.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoEditor;

import java8.util.Optional;
import rx.functions.Func1;

/**
 * Maps optional tab coming from model.
 */
final class OptionalTabFunc implements Func1 {

    private final MemoEditor editor;

    private OptionalTabFunc(MemoEditor draft) {
        editor = draft;
    }

    public static Func1 create(MemoEditor draft) {
        return new OptionalTabFunc(draft);
    }

    @Override
    public Object call(Object model) {
        return MemoPresenter.tabOrDefault(editor, (Optional) model);
    }

}
