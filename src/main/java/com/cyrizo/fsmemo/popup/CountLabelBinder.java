/*
 * RxJava Action1 that shows each emitted Integer as a minute on one TextView through the static
 * ReminderSettingsFragment.showMinute.
 */
package com.cyrizo.fsmemo.popup;

import android.widget.TextView;

import rx.functions.Action1;

final class CountLabelBinder implements Action1 {
    private final ReminderSettingsFragment presenter;
    private final TextView label;

    private CountLabelBinder(ReminderSettingsFragment memoPresenter, TextView textView) {
        this.presenter = memoPresenter;
        this.label = textView;
    }

    public static Action1 create(ReminderSettingsFragment memoPresenter, TextView textView) {
        return new CountLabelBinder(memoPresenter, textView);
    }

    @Override
    public final void call(Object obj) {
        // A non-Integer value throws ClassCastException at this cast, while null passes straight
        // through to showMinute.
        ReminderSettingsFragment.showMinute(this.label, (Integer) obj);
    }
}
