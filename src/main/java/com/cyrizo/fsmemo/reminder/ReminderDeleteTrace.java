package com.cyrizo.fsmemo.reminder;

import android.util.Log;

/**
 * Debug trace written when a reminder is deleted.
 */
public final class ReminderDeleteTrace {
    private ReminderDeleteTrace() {
    }

    public static void trace(String memoId) {
        Log.d("Reminder", "delete " + memoId);
    }
}
