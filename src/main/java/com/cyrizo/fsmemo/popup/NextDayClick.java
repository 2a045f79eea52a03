package com.cyrizo.fsmemo.popup;

import android.view.View;

import com.cyrizo.fsmemo.reminder.Reminder;

/**
 * Keeps only the Reminder; every click calls the static nextDay with it, no presenter
 * needed.
 */
final class NextDayClick implements View.OnClickListener {
    private final Reminder reminder;

    private NextDayClick(Reminder reminder) {
        this.reminder = reminder;
    }

    public static View.OnClickListener create(Reminder reminder) {
        return new NextDayClick(reminder);
    }

    @Override
    public final void onClick(View view) {
        ReminderSettingsFragment.nextDay(this.reminder);
    }
}
