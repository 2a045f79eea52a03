/*
 * Adapts a Runnable to Animation.AnimationListener so that work can run when an animation ends;
 * start and repeat events do nothing.
 */
package com.cyrizo.fsmemo.ext.util.app;

import android.view.animation.Animation;

import lombok.RequiredArgsConstructor;

/**
 * Runs the runnable when the animation ends.
 */
@RequiredArgsConstructor
final class RunnableAnimationListener implements Animation.AnimationListener {

    private final Runnable runnable;

    @Override public final void onAnimationStart(Animation animation) {}

    @Override public final void onAnimationRepeat(Animation animation) {}

    /**
     * Nothing clears the runnable, so it runs again on each end callback.
     */
    @Override public final void onAnimationEnd(Animation animation) { runnable.run(); }

}
