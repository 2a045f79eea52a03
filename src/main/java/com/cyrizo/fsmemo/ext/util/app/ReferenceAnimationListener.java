/*
 * Turns the end of an Animation into the success of an Rx Single, with a null value, through a
 * SingleSubscriber held in a shared AtomicReference.
 */
package com.cyrizo.fsmemo.ext.util.app;

import android.view.animation.Animation;

import java.util.concurrent.atomic.AtomicReference;

import lombok.RequiredArgsConstructor;
import rx.SingleSubscriber;

/**
 * Completes the held subscriber when the animation ends, unless it was taken already.
 */
@RequiredArgsConstructor
final class ReferenceAnimationListener implements Animation.AnimationListener {

    /**
     * Holds a SingleSubscriber or null; the reference is raw, so the cast below is unchecked.
     */
    private final AtomicReference reference;

    @Override public final void onAnimationStart(Animation animation) {}

    @Override public final void onAnimationRepeat(Animation animation) {}

    @Override public final void onAnimationEnd(Animation animation) {
        // getAndSet(null) takes and clears the subscriber in one step, so a second end callback
        // finds null and cannot deliver success twice.
        SingleSubscriber subscriber = (SingleSubscriber) reference.getAndSet(null);
        if (subscriber != null) subscriber.onSuccess(null);
    }

}
