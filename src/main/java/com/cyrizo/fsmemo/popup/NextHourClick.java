package com.cyrizo.fsmemo.popup;

import android.view.View;

import com.cyrizo.fsmemo.reminder.Reminder;

/**
 * Keeps only the Reminder; every click calls the static nextHour with it, no presenter needed.
 */
final class NextHourClick implements View.OnClickListener {
    private final Reminder reminder;

    private NextHourClick(Reminder reminder) {
        this.reminder = reminder;
    }

    public static View.OnClickListener create(Reminder reminder) {
        return new NextHourClick(reminder);
    }

    @Override
    public final void onClick(View view) {
        ReminderSettingsFragment.nextHour(this.reminder);
    }
}
