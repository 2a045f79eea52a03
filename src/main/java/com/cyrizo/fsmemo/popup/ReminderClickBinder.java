package com.cyrizo.fsmemo.popup;

import android.view.View;

import com.cyrizo.fsmemo.reminder.Reminder;

/**
 * Captures one Reminder at creation. Each click calls openReminder with it, whichever view was
 * clicked.
 */
final class ReminderClickBinder implements View.OnClickListener {
    private final MemoPresenter presenter;
    private final Reminder reminder;

    private ReminderClickBinder(MemoPresenter memoPresenter, Reminder reminder) {
        this.presenter = memoPresenter;
        this.reminder = reminder;
    }

    public static View.OnClickListener create(MemoPresenter memoPresenter, Reminder reminder) {
        return new ReminderClickBinder(memoPresenter, reminder);
    }

    @Override
    public final void onClick(View view) {
        MemoPresenter.openReminder(this.presenter, this.reminder);
    }
}
