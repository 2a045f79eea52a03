/*
 * Supplies the TrailerAdLauncher used only by the WatchTrailerDialog injector, calling the
 * parent's getSettingsComponent on each get(); a null result throws NullPointerException with the
 * message below.
 */
package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.popup.DaggerAppComponent.Builder;
import com.cyrizo.fsmemo.app.TrailerAdLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class TrailerAdLauncherProvider implements Factory<TrailerAdLauncher> {
  final DaggerAppComponent component;
  final Builder builder;
  private final ZooActivityComponent appComponent;

  TrailerAdLauncherProvider(DaggerAppComponent component, Builder builder) {
    this.component = component;
    this.builder = builder;
    // Taken from the builder at construction, so the parent must be set before the component is
    // built.
    this.appComponent = this.builder.appComponent;
  }

  @Override
  public final TrailerAdLauncher get() {
    return Preconditions.checkNotNull(appComponent.getSettingsComponent(), "Cannot return null from a non-@Nullable component method");
  }
}
