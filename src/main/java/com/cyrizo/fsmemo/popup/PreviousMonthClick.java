package com.cyrizo.fsmemo.popup;

import android.view.View;

import com.cyrizo.fsmemo.reminder.Reminder;

/**
 * Keeps only the Reminder; every click calls the static previousMonth with it, no presenter
 * needed.
 */
final class PreviousMonthClick implements View.OnClickListener {
    private final Reminder reminder;

    private PreviousMonthClick(Reminder reminder) {
        this.reminder = reminder;
    }

    public static View.OnClickListener create(Reminder reminder) {
        return new PreviousMonthClick(reminder);
    }

    @Override
    public final void onClick(View view) {
        ReminderSettingsFragment.previousMonth(this.reminder);
    }
}
