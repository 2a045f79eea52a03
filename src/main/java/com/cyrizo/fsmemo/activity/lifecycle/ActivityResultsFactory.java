/*
 * Supplies one RxActivity's activity-result stream as a dagger Factory. Each get() calls
 * activityResults(), which returns the same lazily created subject until onDestroy clears it.
 * Preconditions.checkNotNull throws if that call returns null.
 */
package com.cyrizo.fsmemo.activity.lifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Observable;

public final class ActivityResultsFactory implements Factory<Observable<ActivityResult>> {
  private final RxActivity activity;

  private ActivityResultsFactory(RxActivity activity) {
    assert activity != null;
    this.activity = activity;
  }

  @Override public Observable<ActivityResult> get() {
    return Preconditions.checkNotNull(
        activity.activityResults(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<ActivityResult>> create(RxActivity activity) {
    return new ActivityResultsFactory(activity);
  }
}
