/*
 * Dagger factory that returns getAppPreferences() from the builder's ZooActivityComponent,
 * throwing NullPointerException when that call yields null.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ZooActivityComponent;

class AppPreferencesFactory implements dagger.internal.Factory {
  private final ZooActivityComponent appComponent;

  final DrawingComponent drawingComponent;

  final ComponentBuilder componentBuilder;

  /**
   * appComponent is copied from the builder here, so the builder must already hold it; a later
   * change on the builder is not seen.
   */
  AppPreferencesFactory(DrawingComponent drawingComponent, ComponentBuilder componentBuilder) {
    this.drawingComponent = drawingComponent;
    this.componentBuilder = componentBuilder;
    this.appComponent = componentBuilder.appComponent;
  }

  @Override
  public final Object get() {
    return dagger.internal.Preconditions.checkNotNull(
        appComponent.getAppPreferences(), "Cannot return null from a non-@Nullable component method");
  }
}
