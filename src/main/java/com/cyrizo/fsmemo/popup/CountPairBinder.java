package com.cyrizo.fsmemo.popup;

import android.widget.TextView;

import com.cyrizo.fsmemo.common.RoundedRectBackground;

import rx.d.c_2;

/**
 * Holds two labels and two backgrounds, all fixed at creation, and passes each received count to
 * updateCountPair.
 */
final class CountPairBinder implements c_2 {
    private final MemoPresenter presenter;
    private final TextView firstLabel;
    private final TextView secondLabel;
    private final RoundedRectBackground firstStyle;
    private final RoundedRectBackground secondStyle;

    private CountPairBinder(MemoPresenter memoPresenter, TextView firstTextView, TextView secondTextView, RoundedRectBackground firstRoundedRectBackground, RoundedRectBackground secondRoundedRectBackground) {
        this.presenter = memoPresenter;
        this.firstLabel = firstTextView;
        this.secondLabel = secondTextView;
        this.firstStyle = firstRoundedRectBackground;
        this.secondStyle = secondRoundedRectBackground;
    }

    public static c_2 create(MemoPresenter memoPresenter, TextView firstTextView, TextView secondTextView, RoundedRectBackground firstRoundedRectBackground, RoundedRectBackground secondRoundedRectBackground) {
        return new CountPairBinder(memoPresenter, firstTextView, secondTextView, firstRoundedRectBackground, secondRoundedRectBackground);
    }

    @Override
    public final void a(Object obj) {
        // Labels and backgrounds keep the order given to create. A non-Integer value fails the
        // cast before any update runs.
        MemoPresenter.updateCountPair(this.presenter, this.firstLabel, this.secondLabel, this.firstStyle, this.secondStyle, (Integer) obj);
    }
}
