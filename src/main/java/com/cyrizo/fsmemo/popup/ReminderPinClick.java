package com.cyrizo.fsmemo.popup;

import android.view.View;

import com.cyrizo.fsmemo.reminder.Reminder;

/**
 * Keeps only the Reminder; every click calls the static pinReminder with it, no presenter needed.
 */
final class ReminderPinClick implements View.OnClickListener {
    private final Reminder reminder;

    private ReminderPinClick(Reminder reminder) {
        this.reminder = reminder;
    }

    public static View.OnClickListener create(Reminder reminder) {
        return new ReminderPinClick(reminder);
    }

    @Override
    public final void onClick(View view) {
        ReminderSettingsFragment.nextHour(this.reminder);
    }
}
