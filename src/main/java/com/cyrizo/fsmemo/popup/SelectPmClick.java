/*
 * Click listener that routes a tap on the PM choice to the static
 * ReminderSettingsFragment.selectPm, passing the fragment and the Reminder bound in create.
 */
package com.cyrizo.fsmemo.popup;

import android.view.View;

import com.cyrizo.fsmemo.reminder.Reminder;

/**
 * Captures one Reminder at creation. Each click calls selectPm with it, whichever view was
 * clicked.
 */
final class SelectPmClick implements View.OnClickListener {
    private final ReminderSettingsFragment presenter;
    private final Reminder reminder;

    private SelectPmClick(ReminderSettingsFragment memoPresenter, Reminder reminder) {
        this.presenter = memoPresenter;
        this.reminder = reminder;
    }

    /**
     * The private constructor makes create the only way to build one.
     */
    public static View.OnClickListener create(ReminderSettingsFragment memoPresenter, Reminder reminder) {
        return new SelectPmClick(memoPresenter, reminder);
    }

    @Override
    public final void onClick(View view) {
        // The presenter is passed explicitly, so the listener holds the fragment for as long as a
        // view holds the listener.
        ReminderSettingsFragment.selectPm(this.presenter, this.reminder);
    }
}
