/*
 * Supplies the activity of the EditFragment module to the dependency graph, reading it again on
 * every get call instead of caching it.
 */
package com.cyrizo.fsmemo.binding;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityFactory implements Factory {
  private final EditFragment module;

  @Override
  public final Object get() {
    final Object object;
    // The activity is read at call time, so a get before the fragment is attached, or after it
    // detaches, throws a NullPointerException with this message.
    object = Preconditions.checkNotNull(this.module.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
    return object;
  }

  private ActivityFactory(final EditFragment module) {
    super();
    assert module != null;
    this.module = module;
  }

  public static Factory<Activity> create(final EditFragment module) {
    return new ActivityFactory(module);
  }
}
