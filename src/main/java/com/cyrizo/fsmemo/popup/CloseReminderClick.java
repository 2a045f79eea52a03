package com.cyrizo.fsmemo.popup;

import android.view.View;

import com.cyrizo.fsmemo.OverlayManager;

/**
 * Bound to one OverlayManager at creation. Every click closes the reminder settings on it
 * through close.
 */
final class CloseReminderClick implements View.OnClickListener {
    private final ReminderSettingsFragment presenter;
    private final OverlayManager item;

    private CloseReminderClick(ReminderSettingsFragment memoPresenter, OverlayManager fragmentHost) {
        this.presenter = memoPresenter;
        this.item = fragmentHost;
    }

    public static View.OnClickListener create(ReminderSettingsFragment memoPresenter, OverlayManager fragmentHost) {
        return new CloseReminderClick(memoPresenter, fragmentHost);
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored, so one listener can serve several views.
        ReminderSettingsFragment.close(this.presenter, this.item);
    }
}
