package com.cyrizo.fsmemo.popup;

import android.view.View;

import com.cyrizo.fsmemo.FragmentHost;
import com.cyrizo.fsmemo.reminder.Reminder;
import com.cyrizo.fsmemo.reminder.ReminderScheduler;

/**
 * Fixes the presenter, scheduler, reminder and host at creation. Each click passes all four to
 * toggleReminderPair.
 */
final class ReminderPairClickHandler implements View.OnClickListener {
    private final MemoPresenter presenter;
    private final ReminderScheduler reminderList;
    private final Reminder reminder;
    private final FragmentHost item;

    private ReminderPairClickHandler(MemoPresenter memoPresenter, ReminderScheduler reminderScheduler, Reminder reminder, FragmentHost fragmentHost) {
        this.presenter = memoPresenter;
        this.reminderList = reminderScheduler;
        this.reminder = reminder;
        this.item = fragmentHost;
    }

    public static View.OnClickListener create(MemoPresenter memoPresenter, ReminderScheduler reminderScheduler, Reminder reminder, FragmentHost fragmentHost) {
        return new ReminderPairClickHandler(memoPresenter, reminderScheduler, reminder, fragmentHost);
    }

    @Override
    public final void onClick(View view) {
        // The field named reminderList holds the ReminderScheduler given to create, not a list.
        MemoPresenter.toggleReminderPair(this.presenter, this.reminderList, this.reminder, this.item);
    }
}
