package com.cyrizo.fsmemo.popup;

import android.view.View;

import com.cyrizo.fsmemo.reminder.Reminder;

/**
 * Keeps only the Reminder; every click calls the static previousHour with it, no presenter needed.
 */
final class PreviousHourClick implements View.OnClickListener {
    private final Reminder reminder;

    private PreviousHourClick(Reminder reminder) {
        this.reminder = reminder;
    }

    public static View.OnClickListener create(Reminder reminder) {
        return new PreviousHourClick(reminder);
    }

    @Override
    public final void onClick(View view) {
        ReminderSettingsFragment.previousHour(this.reminder);
    }
}
