/*
 * Wraps app icon loading in a Guava Supplier bound to a context. Callers such as the boot receiver
 * can then memoize it, so the bitmap is decoded only on first use.
 */
package com.cyrizo.fsmemo.reminder;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.common.base.Supplier;

final class AppIconFactory implements Supplier<Bitmap> {
    private final Context context;

    private AppIconFactory(final Context context) {
        this.context = context;
    }

    public static Supplier<Bitmap> create(final Context context) {
        return new AppIconFactory(context);
    }

    @Override public Bitmap get() {
        return ReminderScheduler.loadAppIcon(context);
    }
}
