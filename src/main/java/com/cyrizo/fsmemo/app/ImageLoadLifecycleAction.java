/*
 * Lifecycle observer for ImageLoadManager. On the activity's DESTROY event it cancels every
 * tracked image load and empties both the pending table and the per-key table; all other events
 * are ignored.
 */
package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.ext.util.Either;
import com.cyrizo.fsmemo.ext.util.app.CloseableBitmap;
import com.cyrizo.fsmemo.ext.util.b.Functions;
import com.cyrizo.fsmemo.activity.lifecycle.ActivityEvent;

import java.util.Map;
import java.util.Set;

import rx.Subscription;

public final class ImageLoadLifecycleAction implements rx.functions.Action1 {

    private final ImageLoadManager imageLoader;

    private ImageLoadLifecycleAction(ImageLoadManager imageLoader) {
        this.imageLoader = imageLoader;
    }

    public static rx.functions.Action1 create(ImageLoadManager imageLoader) {
        return new ImageLoadLifecycleAction(imageLoader);
    }

    @Override
    public final void call(Object o) {
        ActivityEvent activityEvent = (ActivityEvent) o;
        if (activityEvent == ActivityEvent.DESTROY) {
            //clear all pending requests
            Map<AppMarker, Set<ImageRequestKey>> pending = imageLoader.pendingRequests;
            // Locking on the pending map guards both tables while they are emptied, so code that
            // synchronizes on the same map cannot add a request between the unsubscribe loop and
            // the clears.
            synchronized (pending) {
                Map<ImageRequestKey, Either<Subscription, CloseableBitmap>> subscriptions = imageLoader.subscriptionsByKey;
                for (Either<Subscription, CloseableBitmap> subscription : subscriptions.values()) {
                    // A left value is a Subscription for a load in progress and is unsubscribed. A
                    // right value is an already loaded bitmap and is left as it is.
                    subscription.accept(UnsubscribeAction.getInstance(), Functions.noOpConsumer());
                }
                // Both tables are cleared only after unsubscribing, so no key still refers to a
                // cancelled load.
                pending.clear();
                subscriptions.clear();
            }
        }
    }
}
