/*
 * Single.OnSubscribe that fades a view out, starting when the Single is subscribed. One
 * AtomicReference holding the subscriber is shared by the animation listener and the cancel
 * action, and unsubscribing before the fade ends cancels the animation.
 */
package com.cyrizo.fsmemo.ext.util.app;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import java.util.concurrent.atomic.AtomicReference;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;
import rx.Single;
import rx.SingleSubscriber;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
final class FadeOutAction implements Single.OnSubscribe {

    public static Single.OnSubscribe create(View view) {
        return new FadeOutAction(view);
    }

    private final View view;
    /**
     * A fixed 220 ms fade; use AndroidUtils.fadeOutThen when another duration is needed.
     */
    private final int durationMs = 220;

    @Override
    public final void call(Object subscriber) {
        SingleSubscriber sub = (SingleSubscriber) subscriber;
        // The reference starts out holding the subscriber; clearing it through getAndSet(null)
        // decides which side, end or cancel, acts first.
        AtomicReference reference = new AtomicReference(sub);
        Animation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(durationMs);
        animation.setAnimationListener(new ReferenceAnimationListener(reference));
        // The cancel hook is added before the animation starts, so an unsubscribe at any point
        // after this finds the animation to cancel.
        sub.add(rx.subscriptions.Subscriptions.create(CancelAnimationAction.create(reference, animation)));
        view.startAnimation(animation);
    }

}
