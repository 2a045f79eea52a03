package com.cyrizo.fsmemo.popup;

import android.view.View;

import com.cyrizo.fsmemo.reminder.Reminder;

/**
 * Keeps only the Reminder; every click calls the static previousDay with it, no presenter needed.
 */
final class PreviousDayClick implements View.OnClickListener {
    private final Reminder reminder;

    private PreviousDayClick(Reminder reminder) {
        this.reminder = reminder;
    }

    public static View.OnClickListener create(Reminder reminder) {
        return new PreviousDayClick(reminder);
    }

    @Override
    public final void onClick(View view) {
        ReminderSettingsFragment.previousDay(this.reminder);
    }
}
