/*
 * Dagger factory that supplies the OverlayManager exposed by the enclosing ZooActivityComponent,
 * so popups can show and hide fragments.
 */
package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.OverlayManager;
import com.cyrizo.fsmemo.popup.DaggerAppComponent.Builder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Reads appComponent from the builder once, at construction; every later get() asks it again.
 */
class FragmentHostProvider implements Factory<OverlayManager> {
  final DaggerAppComponent component;
  final Builder builder;
  /**
   * Copied from builder.appComponent in the constructor, so the builder must have it set before
   * this provider is built.
   */
  private final ZooActivityComponent appComponent;

  FragmentHostProvider(DaggerAppComponent component, Builder builder) {
    this.component = component;
    this.builder = builder;
    this.appComponent = this.builder.appComponent;
  }

  @Override
  public final OverlayManager get() {
    // A null from the component throws NullPointerException with this message rather than reaching
    // the injected class.
    return Preconditions.checkNotNull(appComponent.getOverlayManager(), "Cannot return null from a non-@Nullable component method");
  }
}
