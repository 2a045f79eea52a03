package com.cyrizo.fsmemo.popup;

import android.view.View;

import com.cyrizo.fsmemo.reminder.Reminder;

/**
 * Keeps only the Reminder; every click calls the static deleteReminder with it, no presenter
 * needed.
 */
final class ReminderDeleteClick implements View.OnClickListener {
    private final Reminder reminder;

    private ReminderDeleteClick(Reminder reminder) {
        this.reminder = reminder;
    }

    public static View.OnClickListener create(Reminder reminder) {
        return new ReminderDeleteClick(reminder);
    }

    @Override
    public final void onClick(View view) {
        ReminderSettingsFragment.nextMonth(this.reminder);
    }
}
