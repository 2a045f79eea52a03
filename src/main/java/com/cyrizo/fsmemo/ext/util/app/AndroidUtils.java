package com.cyrizo.fsmemo.ext.util.app;

import android.content.Context;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.os.IBinder;
import android.os.Looper;
import android.os.ResultReceiver;
import android.support.v4.view.fb;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.cyrizo.fsmemo.R;
import com.google.b.b.cv;
import com.google.b.b.cw;

import rx.Single;

public class AndroidUtils {

    /**
     * onConnect receives the binder; onDisconnect runs when the connection is lost.
     */
    public static ServiceConnection serviceConnection(c.b.b.q<IBinder> onConnect, Runnable onDisconnect) {
        return new CallbackServiceConnection(onConnect, onDisconnect);
    }

    public static ResultReceiver resultReceiver(c.b.b.ar onReceiveResult) {
        return new Androids$2(onReceiveResult);
    }

    /**
     * getIdentifier returns 0 when nothing matches, which becomes an exception here. The lookup
     * uses this app's package.
     */
    public static int getResourceId(Context context, String type, String name) {
        int id = context.getResources().getIdentifier(name, type, context.getPackageName());
        if (id == 0)
            throw new IllegalArgumentException("Resource Not Found: " + type + "/" + name);
        return id;
    }

    /**
     * True only on the thread that owns the main looper.
     */
    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public static View.OnTouchListener touchListener(Context context, Iterable<cv<MotionEvent>> filters) {
        return touchListener(context, cw.a(filters));
    }

    /**
     * Creates a fresh GestureDetector for each call, so listeners never share gesture state.
     */
    public static View.OnTouchListener touchListener(Context context, cv<MotionEvent> filter) {
        return GestureTouchListener.create(new GestureDetector(context, new TapGestureListener(filter)));
    }

    public static fb pageChangeListener(c.b.b.ar callback) {
        return new PageChangeListener(callback);
    }

    /**
     * Completes through FadeOutAction, which fades the view over 220 ms.
     */
    public static Single<Void> fadeOutAsync(View view) {
        return Single.a(FadeOutAction.create(view));
    }

    public static void fadeOutThen(View view, long dur, Runnable runnable) {
        // fillAfter is left unset, so the view returns to full opacity when the animation ends.
        // The runnable is where it gets hidden or removed.
        Animation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(dur);
        animation.setAnimationListener(new RunnableAnimationListener(runnable));
        view.startAnimation(animation);
    }

    public static float getMainScale(Resources res) {
        TypedValue outValue = new TypedValue();
        // resolveRefs=true follows resource references down to the final value.
        res.getValue(R.dimen.main_scale, outValue, true);
        // getFloat reads the raw data as a float, so main_scale must be a float item, not a dp
        // dimension.
        return outValue.getFloat();
    }

}
