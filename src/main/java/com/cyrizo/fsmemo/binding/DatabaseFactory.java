/*
 * Exposes the EditFragment module itself as the BaseFragment binding, so every get returns that
 * same fragment instance.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.core.BaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseFactory implements Factory {
  private final EditFragment module;

  @Override
  public final Object get() {
    final Object object;
    // The field is assigned once, in the constructor. This check throws only if a null module got
    // past the assert because assertions were disabled.
    object = Preconditions.checkNotNull(this.module, "Cannot return null from a non-@Nullable @Provides method");
    return object;
  }

  private DatabaseFactory(final EditFragment module) {
    super();
    assert module != null;
    this.module = module;
  }

  public static Factory<BaseFragment> create(final EditFragment module) {
    return new DatabaseFactory(module);
  }
}
