/*
 * RxJava Action1 that shows each emitted Integer as a year on one TextView through the static
 * ReminderSettingsFragment.showYear.
 */
package com.cyrizo.fsmemo.popup;

import android.widget.TextView;

import rx.functions.Action1;

final class LabelCountSetter implements Action1 {
    private final TextView label;

    private LabelCountSetter(TextView textView) {
        this.label = textView;
    }

    public static Action1 create(TextView textView) {
        return new LabelCountSetter(textView);
    }

    @Override
    public final void call(Object obj) {
        // A non-Integer value fails this cast.
        ReminderSettingsFragment.showYear(this.label, (Integer) obj);
    }
}
