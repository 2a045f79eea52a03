/*
 * Supplies the ErrorLogger through the component's getLogger, copying the ZooActivityComponent
 * from the builder once in the constructor. A null component fails only when get calls it.
 */
package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

class UtilProvider implements dagger.internal.Factory<ErrorLogger> {
  private final ZooActivityComponent component;
  final AppComponentImpl2 owner;
  final AppComponentBuilder2 module;

  UtilProvider(AppComponentImpl2 owner, AppComponentBuilder2 module) {  
    this.owner = owner;
    this.module = module;
    this.component = module.module;
  }

  @Override
  public final ErrorLogger get() {  
    return (ErrorLogger) dagger.internal.Preconditions.checkNotNull(component.getLogger(), "Cannot return null from a non-@Nullable component method");
  }
}
