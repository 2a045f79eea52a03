/*
 * ViewPager that also passes touches to a GestureDetector, handing itself as the Predicate to a
 * TapGestureListener; apply turns a tap into a click.
 */
package com.cyrizo.fsmemo.ext.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.cyrizo.fsmemo.ext.util.app.TapGestureListener;
import com.google.common.base.Predicate;

public class TapViewPager extends ViewPager implements Predicate<MotionEvent> {
    /**
     * Initialised after the ViewPager constructor has run, so getContext() is already available.
     */
    private final GestureDetector gestureDetector = new GestureDetector(getContext(), new TapGestureListener(this));
    
    public TapViewPager(final Context context) {
        this(context, null);
    }

    public TapViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent ev) {
        // The non-short-circuit | gives every event to both the detector and the pager; with || a
        // tap the detector handled would never reach the pager's paging.
        return gestureDetector.onTouchEvent(ev) | super.onTouchEvent(ev);
    }

    /**
     * A single tap is a click, so the pager's OnClickListener runs.
     */
    @Override
    public boolean apply(final MotionEvent e) {
        return performClick();
    }
}
