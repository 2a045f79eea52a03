/*
 * Dagger factory that supplies the LocalizedResources exposed by the enclosing
 * ZooActivityComponent to the classes of this popup component.
 */
package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.popup.DaggerAppComponent.Builder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Reads appComponent from the builder once, at construction; every later get() asks it again.
 */
class LocalizedResourcesProvider implements Factory<LocalizedResources> {
  final DaggerAppComponent component;
  final Builder builder;
  /**
   * Copied from builder.appComponent in the constructor, so the builder must have it set before
   * this provider is built.
   */
  private final ZooActivityComponent appComponent;

  LocalizedResourcesProvider(DaggerAppComponent component, Builder builder) {
    this.component = component;
    this.builder = builder;
    this.appComponent = this.builder.appComponent;
  }

  @Override
  public final LocalizedResources get() {
    // Calls getResources on the component; a null from it throws NullPointerException with this
    // message rather than reaching the injected class.
    return Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method");
  }
}
