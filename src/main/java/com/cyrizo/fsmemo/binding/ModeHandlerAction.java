/*
 * Rx action that forwards each emitted MemoTab to the captured presenter's showTab.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoTab;

import rx.functions.Action1;

@SuppressWarnings("Convert2MethodRef")
final class ModeHandlerAction implements Action1<MemoTab> {

    private final MemoPresenter presenter;

    private ModeHandlerAction(MemoPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<MemoTab> create(MemoPresenter presenter) {
        return new ModeHandlerAction(presenter);
    }

    @Override
    public final void call(MemoTab tab) {
        // A null tab is passed on as is; the presenter is fixed at creation.
        presenter.showTab(tab);
    }

}
