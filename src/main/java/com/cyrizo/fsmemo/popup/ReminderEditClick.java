package com.cyrizo.fsmemo.popup;

import android.view.View;

import com.cyrizo.fsmemo.reminder.Reminder;

/**
 * Keeps only the Reminder; every click calls the static editReminder with it, no presenter needed.
 */
final class ReminderEditClick implements View.OnClickListener {
    private final Reminder reminder;

    private ReminderEditClick(Reminder reminder) {
        this.reminder = reminder;
    }

    public static View.OnClickListener create(Reminder reminder) {
        return new ReminderEditClick(reminder);
    }

    @Override
    public final void onClick(View view) {
        ReminderSettingsFragment.previousDay(this.reminder);
    }
}
