/*
 * Holds the decoded on and off task-bullet bitmaps for the application, filled either ahead of
 * time by preload, by the consumer actions in this package, or on first demand from apply. Both
 * fields are volatile, so a bitmap written on one thread is visible to readers on another.
 */
package com.cyrizo.fsmemo.app;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.app.di.ApplicationScope;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.app.CloseableBitmap;
import com.cyrizo.fsmemo.ext.util.b.Mapper;

import javax.inject.Inject;

@ApplicationScope
public class BulletPreloader implements Mapper<Context, Bitmap> {
    @Inject
    public ErrorLogger logger;
    volatile CloseableBitmap bulletOn;
    volatile CloseableBitmap bulletOff;

    @Inject
    BulletPreloader() {}

    @Override
    public final Bitmap apply(Context o) {
        // Reads the volatile field once into a local, so the null check and the return see the
        // same bitmap.
        CloseableBitmap where = this.bulletOff;
        if (where == null) {
            logger.log("BulletPreload: Not initialized");
            // With nothing cached yet, decoding runs on the calling thread and blocks until both
            // bitmaps exist.
            this.preload(o);
            logger.log("BulletPreload: Initialized with blocking");
            return bulletOff.bitmap;
        }

        return where.bitmap;
    }

    /**
     * Each URI has the res scheme and the drawable id as its path, naming the same drawables that
     * preload decodes.
     */
    public static final Uri BULLET_OFF_URI =
            Uri.parse("res:///".concat(String.valueOf(R.drawable.task_bullet_off)));
    public static final Uri BULLET_ON_URI =
            Uri.parse("res:///".concat(String.valueOf(R.drawable.task_bullet_on)));

    public final void preload(Context context) {
        Resources resources = context.getResources();

        // A field is filled only while null, so repeat calls keep the existing bitmaps.
        if (bulletOn == null) {
            bulletOn = CloseableBitmap.of(BitmapFactory.decodeResource(resources, R.drawable.task_bullet_on));
        }

        if (bulletOff == null) {
            bulletOff = CloseableBitmap.of(BitmapFactory.decodeResource(resources, R.drawable.task_bullet_off));
        }
    }
}
