/*
 * Supplies one RxActivity's saved-state stream as a dagger Factory. Each get() calls saveStates().
 * Subscribers receive the bundle after the framework has filled it. Preconditions.checkNotNull
 * throws if that call returns null.
 */
package com.cyrizo.fsmemo.activity.lifecycle;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Observable;

public final class SaveStateFactory implements Factory<Observable<Bundle>> {
  private final RxActivity activity;

  private SaveStateFactory(RxActivity activity) {
    assert activity != null;
    this.activity = activity;
  }

  @Override public Observable<Bundle> get() {
    return Preconditions.checkNotNull(
        activity.saveStates(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Bundle>> create(RxActivity activity) {
    return new SaveStateFactory(activity);
  }
}
