/*
 * Supplies the SoftInputController by asking the parent ZooActivityComponent on every get(); this
 * class keeps no cached value, and a null answer becomes a NullPointerException with the message
 * shown.
 */
package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.popup.DaggerAppComponent.Builder;
import com.cyrizo.fsmemo.app.SoftInputController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class AppProvider implements Factory<SoftInputController> {
  final DaggerAppComponent component;
  final Builder builder;
  private final ZooActivityComponent appComponent;

  AppProvider(DaggerAppComponent component, Builder builder) {
    this.component = component;
    this.builder = builder;
    // Copied once here, so builder.appComponent must be set before construction.
    this.appComponent = this.builder.appComponent;
  }

  @Override
  public final SoftInputController get() {
    return Preconditions.checkNotNull(appComponent.getSoftInputController(), "Cannot return null from a non-@Nullable component method");
  }
}
