/*
 * Supplies the DialogHelper for the popup component by calling the parent's getDialogHelper on
 * each get(); Preconditions.checkNotNull turns a null result into a NullPointerException.
 */
package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.popup.DaggerAppComponent.Builder;
import com.cyrizo.fsmemo.common.DialogHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class DialogHelperProvider implements Factory<DialogHelper> {
  final DaggerAppComponent component;
  final Builder builder;
  private final ZooActivityComponent appComponent;

  DialogHelperProvider(DaggerAppComponent component, Builder builder) {
    this.component = component;
    this.builder = builder;
    // Captured at construction; a null parent makes every get() throw NullPointerException.
    this.appComponent = this.builder.appComponent;
  }

  @Override
  public final DialogHelper get() {
    return Preconditions.checkNotNull(appComponent.getDialogHelper(), "Cannot return null from a non-@Nullable component method");
  }
}
