/*
 * Turns a view click into a call to OptionMenuPresenter.onItemClick, using four values fixed when
 * the listener is built through create.
 */
package com.cyrizo.fsmemo;

import android.view.View;

import com.cyrizo.fsmemo.ext.util.Either;

/**
 * Click listener that ignores the clicked view. Only the captured tracker, target, presenter and
 * action reach OptionMenuPresenter.onItemClick.
 */
final class ClickAction implements View.OnClickListener {
    private final Either tracker;
    private final OverlayManager target;
    private final Router2 presenter;
    private final Runnable action;

    private ClickAction(Either tracker, OverlayManager target, Router2 presenter, Runnable action) {
        this.tracker = tracker;
        this.target = target;
        this.presenter = presenter;
        this.action = action;
    }

    /**
     * This is the only way to build one, since the constructor is private, and callers get back
     * the listener interface rather than this class.
     */
    public static View.OnClickListener create(Either tracker, OverlayManager target, Router2 presenter, Runnable action) {
        return new ClickAction(tracker, target, presenter, action);
    }

    @Override
    public void onClick(View p1) {
        // Every click repeats the same call with the same captured values.
        OptionMenuPresenter.onItemClick(tracker, target, presenter, action);
    }
}
