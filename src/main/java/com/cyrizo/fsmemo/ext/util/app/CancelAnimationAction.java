/*
 * Cancel action for FadeOutAction's subscription, sharing that action's AtomicReference, which
 * holds the subscriber while the fade is pending.
 */
package com.cyrizo.fsmemo.ext.util.app;

import android.view.animation.Animation;

import java.util.concurrent.atomic.AtomicReference;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
final class CancelAnimationAction implements rx.functions.Action0 {

    private final AtomicReference reference;
    private final Animation animation;

    public static rx.functions.Action0 create(AtomicReference reference, Animation animation) {
        return new CancelAnimationAction(reference, animation);
    }

    @Override
    public final void call() {
        // getAndSet(null) cancels at most once, and only while the reference still holds a value,
        // so a second call or an already cleared reference leaves the animation alone.
        if (reference.getAndSet(null) != null)
            animation.cancel();
    }

}
