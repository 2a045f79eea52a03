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
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import javax.inject.Inject;

/**
 * Preloads images for SplashActivity when injected.
 */
class ZooActivitySubscriber {
    private final SplashActivity zooActivity;

    @ConstructorProperties("zooActivity")
    public ZooActivitySubscriber(SplashActivity zooActivity) {
        this.zooActivity = zooActivity;
    }

    /**
     * Does nothing unless the activity is ready. When it is ready, it waits on the calling thread
     * for the mapped images, then calls bus.load(activity).
     */
    @Inject
    final void subscribe(BulletPreloader bus, ImageLoadManager state) {
        SplashActivity activity = zooActivity;
        if (activity.isReady()) {
            Activity host = state.activity;
            rx.f.o blocking = rx.f.o.a(rx.bq.a(state.images.entrySet()).a(EntryValueMapper.create())
                    .b(EntryImageMapper.create(host)));
            rx.d.c_2 onNext = Functions.noop();
            ErrorLogger errorReporter = state.errorReporter;
            rx.d.c_2 onError = ErrorForwardAction.create(errorReporter);
            rx.d.y onCompleted = rx.d.m.a();
            rx.Observer observer = new rx.f.x(blocking, onNext, onError, onCompleted);
            rx.e.a.ax notifications = rx.e.a.ax.a();
            BlockingQueue queue = new LinkedBlockingQueue<>();
            rx.bq source = blocking.a;
            rx.fg subscription = rx.bq.a(new rx.f.t(blocking, queue, notifications), source);
            // Blocks until the source has terminated, delivering each notification to the observer.
            try {
                // poll() skips a blocking call when a notification is already queued. take() waits
                // otherwise.
                Object notification;
                do {
                    notification = queue.poll();
                    if (notification == null) {
                        notification = queue.take();
                    }
                } while (!rx.e.a.ax.a(observer, notification));
            } catch (InterruptedException e) {
                // Restores the interrupt flag so callers can still see it, then reports the
                // interruption through the observer's error path.
                Thread.currentThread().interrupt();
                observer.onError(e);
            } finally {
                // Unsubscribes on every exit path, including interruption.
                subscription.e_();
            }
            bus.load(activity);
        }
    }
}
