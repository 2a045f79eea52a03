/*
 * Rx callback that renders each emitted coin balance into the fragment's balance text view using
 * the given text style.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.app.fonts.FontStyle;

final class BalanceUpdateAction implements rx.functions.Action1 {

    private final UnlockAnimalSetFragment fragment;
    private final FontStyle balanceTextPresenter;

    private BalanceUpdateAction(UnlockAnimalSetFragment fragment, FontStyle balanceTextPresenter) {
        this.fragment = fragment;
        this.balanceTextPresenter = balanceTextPresenter;
    }

    public static rx.functions.Action1 create(UnlockAnimalSetFragment fragment, FontStyle balanceTextPresenter) {
        return new BalanceUpdateAction(fragment, balanceTextPresenter);
    }

    /**
     * The emitted value must be a Long or the cast throws; titleView is read on every call, so
     * createView must have bound it first.
     */
    @Override public final void call(Object balance) {
        balanceTextPresenter.applyFormatted(fragment.titleView, (Long)balance);
    }
}
