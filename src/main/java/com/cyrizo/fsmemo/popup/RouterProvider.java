/*
 * Supplies the Router2 passed to two injectors, MoreCoinsPopup's and FbShareScreen's, by calling
 * the parent's getRouter on each get(); null becomes a NullPointerException.
 */
package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.popup.DaggerAppComponent.Builder;
import com.cyrizo.fsmemo.Router2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class RouterProvider implements Factory<Router2> {
  final DaggerAppComponent component;
  final Builder builder;
  private final ZooActivityComponent appComponent;

  RouterProvider(DaggerAppComponent component, Builder builder) {
    this.component = component;
    this.builder = builder;
    // Read once from the builder, which must already hold the parent.
    this.appComponent = this.builder.appComponent;
  }

  @Override
  public final Router2 get() {
    return Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method");
  }
}
