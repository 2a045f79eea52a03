/*
 * Static helpers that turn lambdas into Android callback objects, look up resources and fade views
 * out. Most methods just wrap their arguments in a package-private adapter from this package, such
 * as CallbackServiceConnection, GestureTouchListener or FadeOutAction, so callers get a framework
 * listener without writing an anonymous class.
 */
package com.cyrizo.fsmemo.ext.util.app;

import android.content.Context;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ResultReceiver;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.cyrizo.fsmemo.R;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import rx.Single;

public class AndroidUtils {

    public static ServiceConnection serviceConnection(java8.util.function.Consumer<IBinder> onConnect, Runnable onDisconnect) {
        return new CallbackServiceConnection(onConnect, onDisconnect);
    }

    public static ResultReceiver resultReceiver(java8.util.function.IntConsumer onReceiveResult) {
        // The handler is bound to the main looper, so the consumer runs on the UI thread whichever
        // thread sends the result; the Bundle is dropped and only the result code is passed on.
        return new ResultReceiver(new Handler(Looper.getMainLooper())) {
            @Override protected void onReceiveResult(int resultCode, Bundle resultData) { onReceiveResult.accept(resultCode); }
        };
    }

    public static int getResourceId(Context context, String type, String name) {
        int id = context.getResources().getIdentifier(name, type, context.getPackageName());
        // getIdentifier returns 0 when nothing matches, so a missing name is reported as an
        // exception here rather than returned as an unusable id.
        if (id == 0)
            throw new IllegalArgumentException("Resource Not Found: " + type + "/" + name);
        return id;
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public static View.OnTouchListener touchListener(Context context, Iterable<Predicate<MotionEvent>> filters) {
        // Predicates.or accepts an event as soon as any filter returns true, trying them in
        // iteration order and skipping the rest.
        return touchListener(context, Predicates.or(filters));
    }

    public static View.OnTouchListener touchListener(Context context, Predicate<MotionEvent> filter) {
        return GestureTouchListener.create(new GestureDetector(context, new TapGestureListener(filter)));
    }

    public static ViewPager.OnPageChangeListener pageChangeListener(java8.util.function.IntConsumer callback) {
        return new PageChangeListener(callback);
    }

    public static Single<Void> fadeOutAsync(View view) {
        // FadeOutAction runs once per subscription, so each subscribe starts a new animation and
        // nothing happens until then.
        return Single.create(FadeOutAction.create(view));
    }

    /**
     * Same accelerating 1-to-0 alpha fade as fadeOutAsync, but the caller picks the duration in
     * milliseconds and gets a Runnable callback instead of a Single.
     */
    public static void fadeOutThen(View view, long dur, Runnable runnable) {
        Animation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(dur);
        animation.setAnimationListener(new RunnableAnimationListener(runnable));
        view.startAnimation(animation);
    }

    public static float getMainScale(Resources res) {
        TypedValue outValue = new TypedValue();
        // The true flag makes the lookup follow resource references, and getFloat reads the raw
        // data as a float, so main_scale must be stored as a float value.
        res.getValue(R.dimen.main_scale, outValue, true);
        return outValue.getFloat();
    }

}
