/*
 * Supplies the app icon bitmap from the scheduler's injected context. ReminderScheduler memoizes
 * it, so decoding happens once, on the first get, after injection has set the context.
 */
package com.cyrizo.fsmemo.reminder;

import android.graphics.Bitmap;

import com.google.common.base.Supplier;

final class IconProvider implements Supplier<Bitmap> {
    private final ReminderScheduler manager;

    private IconProvider(ReminderScheduler manager) {
        this.manager = manager;
    }

    public static Supplier<Bitmap> create(ReminderScheduler manager) {
        return new IconProvider(manager);
    }

    @Override public Bitmap get() {
        return ReminderScheduler.loadAppIcon(manager.context);
    }
}
