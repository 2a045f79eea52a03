package com.cyrizo.fsmemo.popup;

import android.view.View;

import com.cyrizo.fsmemo.reminder.Reminder;

/**
 * Keeps only the Reminder; every click calls the static previousMinute with it, no presenter
 * needed.
 */
final class PreviousMinuteClick implements View.OnClickListener {
    private final Reminder reminder;

    private PreviousMinuteClick(Reminder reminder) {
        this.reminder = reminder;
    }

    public static View.OnClickListener create(Reminder reminder) {
        return new PreviousMinuteClick(reminder);
    }

    @Override
    public final void onClick(View view) {
        ReminderSettingsFragment.previousMinute(this.reminder);
    }
}
