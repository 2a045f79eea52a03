/*
 * RxJava Action1 that, for each emitted Integer, calls the static
 * ReminderSettingsFragment.showAmPm with the presenter, two TextViews and two
 * RoundedRectBackgrounds fixed at creation.
 */
package com.cyrizo.fsmemo.popup;

import android.widget.TextView;

import com.cyrizo.fsmemo.common.RoundedRectBackground;

import rx.functions.Action1;

final class CountPairBinder implements Action1 {
    private final ReminderSettingsFragment presenter;
    private final TextView firstLabel;
    private final TextView secondLabel;
    /**
     * Handed to showAmPm right after the two labels, in the same first-then-second order as they
     * are.
     */
    private final RoundedRectBackground firstStyle;
    private final RoundedRectBackground secondStyle;

    private CountPairBinder(ReminderSettingsFragment memoPresenter, TextView firstTextView, TextView secondTextView, RoundedRectBackground firstRoundedRectBackground, RoundedRectBackground secondRoundedRectBackground) {
        this.presenter = memoPresenter;
        this.firstLabel = firstTextView;
        this.secondLabel = secondTextView;
        this.firstStyle = firstRoundedRectBackground;
        this.secondStyle = secondRoundedRectBackground;
    }

    /**
     * Stores the five arguments as given, with no null checks.
     */
    public static Action1 create(ReminderSettingsFragment memoPresenter, TextView firstTextView, TextView secondTextView, RoundedRectBackground firstRoundedRectBackground, RoundedRectBackground secondRoundedRectBackground) {
        return new CountPairBinder(memoPresenter, firstTextView, secondTextView, firstRoundedRectBackground, secondRoundedRectBackground);
    }

    @Override
    public final void call(Object obj) {
        // The argument order must match showAmPm's parameters. Swapping the two labels or the two
        // styles would still compile, because each pair shares a type. A non-Integer value fails
        // the cast.
        ReminderSettingsFragment.showAmPm(this.presenter, this.firstLabel, this.secondLabel, this.firstStyle, this.secondStyle, (Integer) obj);
    }
}
