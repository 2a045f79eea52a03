/*
 * Click listener that holds references only and does no work itself. Every tap reaches the static
 * ReminderSettingsFragment.saveReminder, so repeated taps repeat the call with the same objects.
 */
package com.cyrizo.fsmemo.popup;

import android.view.View;

import com.cyrizo.fsmemo.OverlayManager;
import com.cyrizo.fsmemo.reminder.Reminder;
import com.cyrizo.fsmemo.reminder.ReminderScheduler;

/**
 * Fixes the presenter, scheduler, reminder and host at creation. Each click passes all four to
 * saveReminder.
 */
final class SaveReminderClick implements View.OnClickListener {
    private final ReminderSettingsFragment presenter;
    private final ReminderScheduler reminderList;
    private final Reminder reminder;
    private final OverlayManager item;

    private SaveReminderClick(ReminderSettingsFragment memoPresenter, ReminderScheduler reminderScheduler, Reminder reminder, OverlayManager fragmentHost) {
        this.presenter = memoPresenter;
        this.reminderList = reminderScheduler;
        this.reminder = reminder;
        this.item = fragmentHost;
    }

    /**
     * Returns the interface type, so the caller can pass it straight to View.setOnClickListener.
     */
    public static View.OnClickListener create(ReminderSettingsFragment memoPresenter, ReminderScheduler reminderScheduler, Reminder reminder, OverlayManager fragmentHost) {
        return new SaveReminderClick(memoPresenter, reminderScheduler, reminder, fragmentHost);
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored, so one instance attached to several views saves the same
        // reminder from each of them.
        ReminderSettingsFragment.saveReminder(this.presenter, this.reminderList, this.reminder, this.item);
    }
}
