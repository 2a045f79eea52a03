package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoTab;

import rx.functions.Action1;

/**
 * Binds one fixed tab to a boolean stream and reselects that tab on every emission.
 */
@SuppressWarnings("Convert2MethodRef")
final class ModeBindingAction implements Action1<Boolean> {

    private final MemoPresenter presenter;
    private final MemoTab tab;

    private ModeBindingAction(MemoPresenter presenter, MemoTab tab) {
        this.presenter = presenter;
        this.tab = tab;
    }

    public static Action1<Boolean> create(MemoPresenter presenter, MemoTab tab) {
        return new ModeBindingAction(presenter, tab);
    }

    /**
     * The boolean is ignored, so an emission of false still selects the tab.
     */
    @Override
    public final void call(Boolean isSelected) {
        presenter.onModeSelected(tab);
    }

}
