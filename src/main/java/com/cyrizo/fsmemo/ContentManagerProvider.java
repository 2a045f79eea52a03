/*
 * Supplies Router2 by asking the ZooActivityComponent copied from the builder at construction.
 * Each get asks again, and a null result throws NullPointerException.
 */
package com.cyrizo.fsmemo;

class ContentManagerProvider implements dagger.internal.Factory<Router2> {
  private final ZooActivityComponent component;
  final AppComponentImpl2 owner;
  final AppComponentBuilder2 module;

  ContentManagerProvider(AppComponentImpl2 owner, AppComponentBuilder2 module) {  
    this.owner = owner;
    this.module = module;
    this.component = module.module;
  }

  @Override
  public final Router2 get() {  
    return (Router2) dagger.internal.Preconditions.checkNotNull(component.getRouter(), "Cannot return null from a non-@Nullable component method");
  }
}
