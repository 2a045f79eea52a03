package com.cyrizo.fsmemo.reminder;

import android.graphics.Bitmap;

import com.google.b.b.eg;

/**
 * Reads manager.context when called, so the scheduler must already be injected by then.
 */
final class IconProvider implements eg<Bitmap> {
    private final ReminderScheduler manager;

    private IconProvider(ReminderScheduler manager) {
        this.manager = manager;
    }

    public static eg<Bitmap> create(ReminderScheduler manager) {
        return new IconProvider(manager);
    }

    @Override public Bitmap a() {
        return ReminderScheduler.loadAppIcon(manager.context);
    }
}
