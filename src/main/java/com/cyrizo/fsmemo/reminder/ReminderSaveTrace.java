package com.cyrizo.fsmemo.reminder;

import android.util.Log;

/**
 * Debug trace written when a reminder is saved.
 */
public final class ReminderSaveTrace {
    private ReminderSaveTrace() {
    }

    public static void trace(Reminder reminder) {
        Log.d("Reminder", "save " + reminder.memoId);
    }
}
