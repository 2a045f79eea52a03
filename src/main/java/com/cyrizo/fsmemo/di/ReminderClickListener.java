/*
 * Click listener that, on each click, calls MemoViewFragment.showReminder with an OverlayManager,
 * a ReminderScheduler and a text string, all captured at creation.
 */
package com.cyrizo.fsmemo.di;

import android.view.View;
import android.view.View.OnClickListener;

import com.cyrizo.fsmemo.OverlayManager;
import com.cyrizo.fsmemo.reminder.ReminderScheduler;

final class ReminderClickListener implements OnClickListener {
  private final OverlayManager overlay;

  private final ReminderScheduler reminder;

  /**
   * The text is fixed when the listener is built; showing different text needs a new listener from
   * create.
   */
  private final String text;

  private ReminderClickListener(OverlayManager overlay, ReminderScheduler reminder, String text) {
    this.overlay = overlay;
    this.reminder = reminder;
    this.text = text;
  }

  public static OnClickListener create(OverlayManager overlay, ReminderScheduler reminder, String text) {
    return new ReminderClickListener(overlay, reminder, text);
  }

  @Override
  public final void onClick(View view) {
    MemoViewFragment.showReminder(overlay, reminder, text);
  }
}
