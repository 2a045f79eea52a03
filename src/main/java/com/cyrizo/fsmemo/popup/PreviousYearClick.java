package com.cyrizo.fsmemo.popup;

import android.view.View;

import com.cyrizo.fsmemo.reminder.Reminder;

/**
 * Keeps only the Reminder; every click calls the static previousYear with it, no presenter
 * needed.
 */
final class PreviousYearClick implements View.OnClickListener {
    private final Reminder reminder;

    private PreviousYearClick(Reminder reminder) {
        this.reminder = reminder;
    }

    public static View.OnClickListener create(Reminder reminder) {
        return new PreviousYearClick(reminder);
    }

    @Override
    public final void onClick(View view) {
        ReminderSettingsFragment.previousYear(this.reminder);
    }
}
