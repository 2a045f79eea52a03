/*
 * Supplies FacebookSharer to three of DaggerAppComponent's injectors by calling the parent's
 * getBillingComponent on each get(), so the sharer comes from that method; a null result throws
 * NullPointerException.
 */
package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.popup.DaggerAppComponent.Builder;
import com.cyrizo.fsmemo.app.FacebookSharer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class FacebookSharerProvider implements Factory<FacebookSharer> {
  final DaggerAppComponent component;
  final Builder builder;
  private final ZooActivityComponent appComponent;

  FacebookSharerProvider(DaggerAppComponent component, Builder builder) {
    this.component = component;
    this.builder = builder;
    // Read once here; a later change to builder.appComponent is not seen.
    this.appComponent = this.builder.appComponent;
  }

  @Override
  public final FacebookSharer get() {
    return Preconditions.checkNotNull(appComponent.getBillingComponent(), "Cannot return null from a non-@Nullable component method");
  }
}
