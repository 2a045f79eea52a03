/*
 * Supplies the SessionManager by calling the parent's getPurchaseComponent on each get(), so six
 * popup injectors draw their session from that method; a null result throws NullPointerException.
 */
package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.popup.DaggerAppComponent.Builder;
import com.cyrizo.fsmemo.purchase.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class SessionManagerProvider implements Factory<SessionManager> {
  final DaggerAppComponent component;
  final Builder builder;
  private final ZooActivityComponent appComponent;

  SessionManagerProvider(DaggerAppComponent component, Builder builder) {
    this.component = component;
    this.builder = builder;
    // Copied once; changing builder.appComponent afterwards has no effect here.
    this.appComponent = this.builder.appComponent;
  }

  @Override
  public final SessionManager get() {
    return Preconditions.checkNotNull(appComponent.getPurchaseComponent(), "Cannot return null from a non-@Nullable component method");
  }
}
