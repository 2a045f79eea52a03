package com.cyrizo.fsmemo.popup;

import android.view.View;

import com.cyrizo.fsmemo.reminder.Reminder;

/**
 * Keeps only the Reminder; every click calls the static nextMinute with it, no presenter
 * needed.
 */
final class NextMinuteClick implements View.OnClickListener {
    private final Reminder reminder;

    private NextMinuteClick(Reminder reminder) {
        this.reminder = reminder;
    }

    public static View.OnClickListener create(Reminder reminder) {
        return new NextMinuteClick(reminder);
    }

    @Override
    public final void onClick(View view) {
        ReminderSettingsFragment.nextMinute(this.reminder);
    }
}
