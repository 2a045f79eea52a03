package com.cyrizo.fsmemo.popup;

import android.view.View;

import com.cyrizo.fsmemo.reminder.Reminder;

/**
 * Keeps only the Reminder; every click calls the static selectReminder with it, no presenter
 * needed.
 */
final class ReminderSelectClick implements View.OnClickListener {
    private final Reminder reminder;

    private ReminderSelectClick(Reminder reminder) {
        this.reminder = reminder;
    }

    public static View.OnClickListener create(Reminder reminder) {
        return new ReminderSelectClick(reminder);
    }

    @Override
    public final void onClick(View view) {
        ReminderSettingsFragment.nextDay(this.reminder);
    }
}
