package com.cyrizo.fsmemo.reminder;

import android.util.Log;

/**
 * Debug trace written when a reminder is shown as a notification at once.
 */
public final class NotificationTrace {
    private NotificationTrace() {
    }

    public static void trace(String reminderId) {
        Log.d("Reminder", "notify " + reminderId);
    }
}
