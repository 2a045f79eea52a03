/*
 * Supplies a PurchaseProcessor to Dagger by delegating each request to the ZooActivityComponent
 * taken from the builder, so the processor's lifetime is whatever that component gives it.
 */
package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.billing.PurchaseProcessor;
import com.cyrizo.fsmemo.popup.DaggerAppComponent.Builder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Reads appComponent from the builder once, at construction; every later get() asks it again.
 */
class PurchaseProcessorProvider implements Factory<PurchaseProcessor> {
  final DaggerAppComponent component;
  final Builder builder;
  private final ZooActivityComponent appComponent;

  PurchaseProcessorProvider(DaggerAppComponent component, Builder builder) {
    this.component = component;
    this.builder = builder;
    // Copying the reference means a later change to builder.appComponent has no effect here; a
    // null copied now only fails when get() dereferences it.
    this.appComponent = this.builder.appComponent;
  }

  @Override
  public final PurchaseProcessor get() {
    // checkNotNull throws a NullPointerException with this message when the component returns
    // null, so null never reaches the object Dagger is building.
    return Preconditions.checkNotNull(appComponent.getPurchaseProcessor(), "Cannot return null from a non-@Nullable component method");
  }
}
