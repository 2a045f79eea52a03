package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoTab;

import rx.functions.Action1;

/**
 * Binds one fixed tab to a timer stream and reselects that tab on every emission.
 */
@SuppressWarnings("Convert2MethodRef")
final class ModeBindingAction implements Action1<Long> {

    private final MemoPresenter presenter;
    private final MemoTab tab;

    private ModeBindingAction(MemoPresenter presenter, MemoTab tab) {
        this.presenter = presenter;
        this.tab = tab;
    }

    public static Action1<Long> create(MemoPresenter presenter, MemoTab tab) {
        return new ModeBindingAction(presenter, tab);
    }

    /**
     * The emitted value is ignored; every emission selects the tab.
     */
    @Override
    public final void call(Long tick) {
        presenter.showTab(tab);
    }

}
