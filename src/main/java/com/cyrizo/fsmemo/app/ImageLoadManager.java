package com.cyrizo.fsmemo.app;

import android.app.Activity;

import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.app.scope.ActivityScope;
import com.cyrizo.fsmemo.ext.util.Either;
import com.cyrizo.fsmemo.ext.util.Eithers;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.app.CloseableBitmap;
import com.cyrizo.fsmemo.activity.lifecycle.ActivityEvent;
import com.google.b.d.ih;
import com.google.b.d.sv;
import com.google.b.d.wy;

import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import rx.bq;
import rx.fg;

/**
 * Activity-scoped state for image loads, cleared on DESTROY by ImageLoadLifecycleAction.
 */
@ActivityScope
public class ImageLoadManager {

    @Inject
    public ErrorLogger errorReporter;
    @Inject
    public Activity activity;
    @Inject
    public bq<ActivityEvent> events;

    @Inject
    LocaleManager cacheStore;

    /**
     * Also serves as the lock for the DESTROY cleanup.
     */
    public final Map<AppMarker, Set<ImageRequestKey>> pendingRequests = sv.g();
    public final wy<ImageRequestKey> activeKeys = ih.g();
    /**
     * A value is left while its load is in flight, holding the subscription, and right once the
     * bitmap has loaded.
     */
    public final Map<ImageRequestKey, Either<fg, CloseableBitmap>> subscriptionsByKey = sv.e();

    @Inject
    ImageLoadManager() {
    }

    // Stores a loaded image under its key.
    static void putImage(Map map, ImageRequestKey key, CloseableBitmap bitmap) {
        map.put(key, Eithers.right(bitmap));
    }

    /**
     * Stores either side unchanged; putImage covers the loaded case.
     */
    static void putEntry(Map map, ImageRequestKey key, Either entry) {
        map.put(key, entry);
    }
}
