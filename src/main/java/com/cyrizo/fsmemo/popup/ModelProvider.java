/*
 * Dagger factory that supplies the MetadataIndex exposed by the enclosing ZooActivityComponent.
 */
package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.cyrizo.fsmemo.popup.DaggerAppComponent.Builder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Reads appComponent from the builder once, at construction; every later get() asks it again.
 */
class ModelProvider implements Factory<MetadataIndex> {
  final DaggerAppComponent component;
  final Builder builder;
  /**
   * Copied from builder.appComponent in the constructor, so the builder must have it set before
   * this provider is built.
   */
  private final ZooActivityComponent appComponent;

  ModelProvider(DaggerAppComponent component, Builder builder) {
    this.component = component;
    this.builder = builder;
    this.appComponent = this.builder.appComponent;
  }

  @Override
  public final MetadataIndex get() {
    // Calls getMetadataIndex on the component; a null from it throws NullPointerException with
    // this message rather than reaching the injected class.
    return Preconditions.checkNotNull(appComponent.getMetadataIndex(), "Cannot return null from a non-@Nullable component method");
  }
}
