package com.cyrizo.fsmemo.popup;

import android.view.View;

import com.cyrizo.fsmemo.reminder.Reminder;

/**
 * Keeps only the Reminder; every click calls the static archiveReminder with it, no presenter
 * needed.
 */
final class ReminderArchiveClick implements View.OnClickListener {
    private final Reminder reminder;

    private ReminderArchiveClick(Reminder reminder) {
        this.reminder = reminder;
    }

    public static View.OnClickListener create(Reminder reminder) {
        return new ReminderArchiveClick(reminder);
    }

    @Override
    public final void onClick(View view) {
        ReminderSettingsFragment.nextYear(this.reminder);
    }
}
