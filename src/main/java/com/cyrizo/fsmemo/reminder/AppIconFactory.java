package com.cyrizo.fsmemo.reminder;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.b.b.eg;

/**
 * Decodes the app icon again on every call; nothing is cached here.
 */
final class AppIconFactory implements eg<Bitmap> {
    private final Context context;

    private AppIconFactory(final Context context) {
        this.context = context;
    }

    public static eg<Bitmap> create(final Context context) {
        return new AppIconFactory(context);
    }

    @Override public Bitmap a() {
        return ReminderScheduler.loadAppIcon(context);
    }
}
