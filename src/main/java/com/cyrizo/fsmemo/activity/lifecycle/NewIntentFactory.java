/*
 * Supplies one RxActivity's onNewIntent stream as a dagger Factory. Each get() calls newIntents(),
 * which creates the subject on first request. Intents that arrive before any request are not
 * delivered. Preconditions.checkNotNull throws if that call returns null.
 */
package com.cyrizo.fsmemo.activity.lifecycle;

import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Observable;

public final class NewIntentFactory implements Factory<Observable<Intent>> {
  private final RxActivity activity;

  private NewIntentFactory(RxActivity activity) {
    assert activity != null;
    this.activity = activity;
  }

  @Override public Observable<Intent> get() {
    return Preconditions.checkNotNull(
        activity.newIntents(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Intent>> create(RxActivity activity) {
    return new NewIntentFactory(activity);
  }
}
