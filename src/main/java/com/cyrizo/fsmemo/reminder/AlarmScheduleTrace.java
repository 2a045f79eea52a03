package com.cyrizo.fsmemo.reminder;

import android.util.Log;

/**
 * Debug trace written when a reminder is scheduled as an alarm.
 */
public final class AlarmScheduleTrace {
    private AlarmScheduleTrace() {
    }

    public static void trace(String reminderId) {
        Log.d("Reminder", "alarm " + reminderId);
    }
}
