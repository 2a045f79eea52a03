package com.cyrizo.fsmemo.popup;

import android.view.View;

import com.cyrizo.fsmemo.reminder.Reminder;

/**
 * Keeps only the Reminder; every click calls the static nextMonth with it, no presenter
 * needed.
 */
final class NextMonthClick implements View.OnClickListener {
    private final Reminder reminder;

    private NextMonthClick(Reminder reminder) {
        this.reminder = reminder;
    }

    public static View.OnClickListener create(Reminder reminder) {
        return new NextMonthClick(reminder);
    }

    @Override
    public final void onClick(View view) {
        ReminderSettingsFragment.nextMonth(this.reminder);
    }
}
