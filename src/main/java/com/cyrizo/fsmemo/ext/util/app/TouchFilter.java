/*
 * Predicate for touch events that accepts an event whose point lies inside the RectF currently
 * held in the holder and runs the action as a side effect before returning true.
 */
package com.cyrizo.fsmemo.ext.util.app;

import android.graphics.RectF;
import android.view.MotionEvent;

import com.cyrizo.fsmemo.ext.util.MutableOptional;
import com.google.common.base.Predicate;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
final class TouchFilter implements Predicate {

    public static Predicate create(MutableOptional holder, Runnable runnable) {
        return new TouchFilter(holder, runnable);
    }

    private final MutableOptional _holder;
    private final Runnable _action;

    @Override public final boolean apply(Object event) {
        RectF bounds = (RectF) _holder.get();
        MotionEvent e = (MotionEvent) event;
        // When the holder gives null, every event is rejected. getX and getY are relative to the
        // view that receives the event, so the bounds must be in that view's coordinates.
        if (bounds != null && bounds.contains(e.getX(), e.getY())) {
            _action.run();
            return true;
        }
        return false;
    }

}
