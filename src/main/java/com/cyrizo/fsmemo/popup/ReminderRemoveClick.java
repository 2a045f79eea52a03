package com.cyrizo.fsmemo.popup;

import android.view.View;

import com.cyrizo.fsmemo.reminder.Reminder;

/**
 * Keeps only the Reminder; every click calls the static removeReminder with it, no presenter
 * needed.
 */
final class ReminderRemoveClick implements View.OnClickListener {
    private final Reminder reminder;

    private ReminderRemoveClick(Reminder reminder) {
        this.reminder = reminder;
    }

    public static View.OnClickListener create(Reminder reminder) {
        return new ReminderRemoveClick(reminder);
    }

    @Override
    public final void onClick(View view) {
        ReminderSettingsFragment.previousMinute(this.reminder);
    }
}
