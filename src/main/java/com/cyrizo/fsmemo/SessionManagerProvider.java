/*
 * Supplies the SessionManager through the component's getPurchaseComponent, using the
 * ZooActivityComponent copied from the builder at construction.
 */
package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.purchase.SessionManager;

class SessionManagerProvider implements dagger.internal.Factory<SessionManager> {
  private final ZooActivityComponent component;
  final AppComponentImpl2 owner;
  final AppComponentBuilder2 module;

  SessionManagerProvider(AppComponentImpl2 owner, AppComponentBuilder2 module) {  
    this.owner = owner;
    this.module = module;
    this.component = module.module;
  }

  @Override
  public final SessionManager get() {  
    // A null from the component throws NullPointerException instead of being injected into a
    // fragment.
    return (SessionManager) dagger.internal.Preconditions.checkNotNull(component.getPurchaseComponent(), "Cannot return null from a non-@Nullable component method");
  }
}
