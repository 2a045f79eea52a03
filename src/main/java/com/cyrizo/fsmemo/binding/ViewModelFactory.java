/*
 * Supplies a String consumer built by the static EditFragment.provideTextConsumer from the
 * WorkspaceController, with one consumer produced per get call.
 */
package com.cyrizo.fsmemo.binding;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelFactory implements Factory {
  private final EditFragment module;
  private final Provider<WorkspaceController> provider;

  @Override
  public final Object get() {
    final Object object;
    // The controller is fetched from the provider on each call. A null consumer from the static
    // method makes the check throw a NullPointerException with this message.
    object = Preconditions.checkNotNull(EditFragment.provideTextConsumer(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    return object;
  }

  private ViewModelFactory(final EditFragment module, final Provider<WorkspaceController> provider) {
    super();
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<java8.util.function.Consumer<String>> create(final EditFragment module, final Provider<WorkspaceController> provider) {
    return new ViewModelFactory(module, provider);
  }
}
