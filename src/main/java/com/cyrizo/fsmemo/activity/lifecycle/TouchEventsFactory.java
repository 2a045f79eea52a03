/*
 * Supplies one RxActivity's touch-event stream as a dagger Factory. Each get() calls
 * touchEvents(). Each emitted holder carries the event with the framework's result, and
 * onTouchEvent returns the holder's published value after subscribers run.
 * Preconditions.checkNotNull throws on null.
 */
package com.cyrizo.fsmemo.activity.lifecycle;

import android.view.MotionEvent;

import com.cyrizo.fsmemo.ext.util.ValueHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Observable;

public final class TouchEventsFactory implements Factory<Observable<ValueHolder<MotionEvent>>> {
  private final RxActivity activity;

  private TouchEventsFactory(RxActivity activity) {
    assert activity != null;
    this.activity = activity;
  }

  @Override public Observable<ValueHolder<MotionEvent>> get() {
    return Preconditions.checkNotNull(
        activity.touchEvents(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<ValueHolder<MotionEvent>>> create(RxActivity activity) {
    return new TouchEventsFactory(activity);
  }
}
