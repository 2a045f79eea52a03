/*
 * Rx action that ignores the emitted item and calls MemoPresenter.refreshTabLater with the
 * presenter, editor and tab captured at creation, so each emission re-shows that tab only while it
 * is still the editor's current tab.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoEditor;
import com.cyrizo.fsmemo.edit.MemoTab;

import rx.functions.Action1;

/**
 * Delays tab mode change.
 */
final class DelayedTabBindingAction implements Action1 {

    private final MemoPresenter presenter;
    private final MemoEditor editor;
    private final MemoTab tab;

    private DelayedTabBindingAction(MemoPresenter presenter,
            MemoEditor draft, MemoTab tab) {
        this.presenter = presenter;
        editor = draft;
        this.tab = tab;
    }

    public static Action1 create(MemoPresenter presenter,
            MemoEditor draft, MemoTab tab) {
        return new DelayedTabBindingAction(presenter, draft, tab);
    }

    @Override
    public void call(Object s) {
        MemoPresenter.refreshTabLater(presenter, editor, tab);
    }
}
