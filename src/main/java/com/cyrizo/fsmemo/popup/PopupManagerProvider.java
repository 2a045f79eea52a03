/*
 * Supplies the PopupManager that every popup injector receives, fetched from the parent's
 * getPopupManager on each get() and rejected with a NullPointerException if null.
 */
package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.popup.DaggerAppComponent.Builder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class PopupManagerProvider implements Factory<PopupManager> {
  final DaggerAppComponent component;
  final Builder builder;
  private final ZooActivityComponent appComponent;

  PopupManagerProvider(DaggerAppComponent component, Builder builder) {
    this.component = component;
    this.builder = builder;
    // Copied at construction, so the builder must carry the parent first.
    this.appComponent = this.builder.appComponent;
  }

  @Override
  public final PopupManager get() {
    return Preconditions.checkNotNull(appComponent.getPopupManager(), "Cannot return null from a non-@Nullable component method");
  }
}
