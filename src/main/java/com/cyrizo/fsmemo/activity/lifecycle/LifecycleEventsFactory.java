/*
 * Supplies one RxActivity's lifecycle event stream as a dagger Factory. Each get() calls
 * lifecycle(), which returns the shared subject, or a new one after onDestroy.
 * Preconditions.checkNotNull throws if that call returns null.
 */
package com.cyrizo.fsmemo.activity.lifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Observable;

public final class LifecycleEventsFactory implements Factory<Observable<ActivityEvent>> {
  private final RxActivity activity;

  private LifecycleEventsFactory(RxActivity activity) {
    assert activity != null;
    this.activity = activity;
  }

  @Override public Observable<ActivityEvent> get() {
    return Preconditions.checkNotNull(
        activity.lifecycle(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<ActivityEvent>> create(RxActivity activity) {
    return new LifecycleEventsFactory(activity);
  }
}
