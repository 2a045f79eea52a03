/*
 * RxJava Action1 that shows each emitted Integer as a day on one TextView through the static
 * ReminderSettingsFragment.showDay.
 */
package com.cyrizo.fsmemo.popup;

import android.widget.TextView;

import rx.functions.Action1;

final class CountTextBinder implements Action1 {
    private final ReminderSettingsFragment presenter;
    private final TextView label;

    private CountTextBinder(ReminderSettingsFragment memoPresenter, TextView textView) {
        this.presenter = memoPresenter;
        this.label = textView;
    }

    public static Action1 create(ReminderSettingsFragment memoPresenter, TextView textView) {
        return new CountTextBinder(memoPresenter, textView);
    }

    @Override
    public final void call(Object obj) {
        // A non-Integer value throws ClassCastException at this cast, while null passes through to
        // showDay.
        ReminderSettingsFragment.showDay(this.label, (Integer) obj);
    }
}
