/*
 * Supplies an Rx Boolean stream built by the static EditFragment.provideBooleanStream from the
 * WorkspaceController, with one stream produced per get call.
 */
package com.cyrizo.fsmemo.binding;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BooleanStreamFactory implements Factory {
  private final EditFragment module;
  private final Provider<WorkspaceController> provider;

  @Override
  public final Object get() {
    final Object object;
    // The controller is fetched from the provider on each call. A null stream from the static
    // method makes the check throw a NullPointerException with this message.
    object = Preconditions.checkNotNull(EditFragment.provideBooleanStream(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    return object;
  }

  private BooleanStreamFactory(final EditFragment module, final Provider<WorkspaceController> provider) {
    super();
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<rx.Observable<Boolean>> create(final EditFragment module, final Provider<WorkspaceController> provider) {
    return new BooleanStreamFactory(module, provider);
  }
}
