/*
 * Supplies one RxActivity's create-bundle stream as a dagger Factory. Each get() calls
 * createBundles(). That stream emits only if it was requested before onCreate runs, and it wraps a
 * null saved state as an empty Optional.
 */
package com.cyrizo.fsmemo.activity.lifecycle;

import android.os.Bundle;

import java8.util.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Observable;

public final class CreateBundleFactory implements Factory<Observable<Optional<Bundle>>> {
  private final RxActivity activity;

  private CreateBundleFactory(RxActivity activity) {
    assert activity != null;
    this.activity = activity;
  }

  @Override public Observable<Optional<Bundle>> get() {
    return Preconditions.checkNotNull(
        activity.createBundles(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Optional<Bundle>>> create(RxActivity activity) {
    return new CreateBundleFactory(activity);
  }
}
