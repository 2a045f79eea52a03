/*
 * Supplies a Guava Supplier of ColorChoice built by the static EditFragment.provideColorChoices
 * from the WorkspaceController, with one supplier produced per get call.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.drawing.ColorChoice;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListFactory implements Factory {
  private final EditFragment module;
  private final Provider<WorkspaceController> provider;

  @Override
  public final Object get() {
    final Object object;
    // The controller is fetched from the provider on each call. A null supplier from the static
    // method makes the check throw a NullPointerException with this message.
    object = Preconditions.checkNotNull(EditFragment.provideColorChoices(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    return object;
  }

  private ListFactory(final EditFragment module, final Provider<WorkspaceController> provider) {
    super();
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<com.google.common.base.Supplier<ColorChoice>> create(final EditFragment module, final Provider<WorkspaceController> provider) {
    return new ListFactory(module, provider);
  }
}
