package com.cyrizo.fsmemo.popup;

import android.view.View;

import com.cyrizo.fsmemo.reminder.Reminder;

/**
 * Keeps only the Reminder; every click calls the static nextYear with it, no presenter
 * needed.
 */
final class NextYearClick implements View.OnClickListener {
    private final Reminder reminder;

    private NextYearClick(Reminder reminder) {
        this.reminder = reminder;
    }

    public static View.OnClickListener create(Reminder reminder) {
        return new NextYearClick(reminder);
    }

    @Override
    public final void onClick(View view) {
        ReminderSettingsFragment.nextYear(this.reminder);
    }
}
