/*
 * Activity-scoped holder of the state behind image loading. It keeps the requests pending per
 * AppMarker, a count of active keys, and, for each key, either the Subscription of a load in
 * progress or the loaded bitmap. ImageLoadLifecycleAction empties these tables on DESTROY, locking
 * on pendingRequests while it does so.
 */
package com.cyrizo.fsmemo.app;

import android.app.Activity;

import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.app.di.ActivityScope;
import com.cyrizo.fsmemo.ext.util.Either;
import com.cyrizo.fsmemo.ext.util.Fixed;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.app.CloseableBitmap;
import com.cyrizo.fsmemo.activity.lifecycle.ActivityEvent;
import com.google.common.collect.HashMultiset;
import com.google.common.collect.Maps;
import com.google.common.collect.Multiset;

import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

@ActivityScope
public class ImageLoadManager {

    @Inject
    public ErrorLogger errorReporter;
    @Inject
    public Activity activity;
    @Inject
    public Observable<ActivityEvent> events;

    @Inject
    LocaleManager cacheStore;

    /**
     * An identity map, so markers are matched by reference rather than by equals.
     * ImageLoadLifecycleAction also uses it as the lock when clearing.
     */
    public final Map<AppMarker, Set<ImageRequestKey>> pendingRequests = Maps.newIdentityHashMap();
    /**
     * A multiset that counts how often each key is held; a key stays present until its count drops
     * to zero.
     */
    public final Multiset<ImageRequestKey> activeKeys = HashMultiset.create();
    /**
     * A concurrent map where a left value is the Subscription of a pending load and a right value
     * is the loaded CloseableBitmap.
     */
    public final Map<ImageRequestKey, Either<Subscription, CloseableBitmap>> subscriptionsByKey = Maps.newConcurrentMap();

    @Inject
    ImageLoadManager() {
    }

    // Stores a loaded image under its key.
    static void putImage(Map map, ImageRequestKey key, CloseableBitmap bitmap) {
        // The bitmap is wrapped with Fixed before storing, and any previous entry for the key is
        // replaced.
        map.put(key, Fixed.of(bitmap));
    }

    /**
     * Stores any Either under the key, replacing a previous entry for it.
     */
    static void putEntry(Map map, ImageRequestKey key, Either entry) {
        map.put(key, entry);
    }
}
