/*
 * Runs once the splash activity is ready. When markReady() returns true, it takes the
 * ImageLoadManager's subscriptions map, keeps the entries that pass EntryValueMapper, and flattens
 * each through EntryImageMapper for the host activity. It then waits synchronously for that stream
 * to end before starting bullet preloading for the activity.
 */
package com.cyrizo.fsmemo;

import android.app.Activity;

import com.cyrizo.fsmemo.app.BulletPreloader;
import com.cyrizo.fsmemo.app.EntryImageMapper;
import com.cyrizo.fsmemo.app.EntryValueMapper;
import com.cyrizo.fsmemo.app.ErrorForwardAction;
import com.cyrizo.fsmemo.app.ImageLoadManager;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.b.Functions;

import java.beans.ConstructorProperties;

import javax.inject.Inject;

class ZooActivitySubscriber {
    private final SplashActivity zooActivity;

    @ConstructorProperties("zooActivity")
    public ZooActivitySubscriber(SplashActivity zooActivity) {
        this.zooActivity = zooActivity;
    }

    @Inject
    final void subscribe(BulletPreloader bus, ImageLoadManager state) {
        SplashActivity activity = zooActivity;
        // When markReady() returns false, nothing is subscribed and preload is never called.
        if (activity.markReady()) {
            Activity host = state.activity;
            rx.observables.BlockingObservable blocking = rx.observables.BlockingObservable.from(rx.Observable.from(state.subscriptionsByKey.entrySet()).filter(EntryValueMapper.getInstance())
                    .flatMap(EntryImageMapper.create(host)));
            // Emitted values are discarded and errors are forwarded to the error reporter. Because
            // errors are handled here, preload runs after the stream ends whether it completed or
            // failed.
            rx.functions.Action1 onNext = Functions.noOpAction();
            ErrorLogger errorReporter = state.errorReporter;
            rx.functions.Action1 onError = ErrorForwardAction.create(errorReporter);
            rx.functions.Action0 onCompleted = rx.functions.Actions.empty();
            // Blocks until the source has terminated, delivering each notification to the observer.
            blocking.subscribe(onNext, onError, onCompleted);
            bus.preload(activity);
        }
    }
}
