/*
 * Supplies MetadataIndex from the ZooActivityComponent copied from the builder at construction.
 * Each get asks the component again, and a null result throws NullPointerException.
 */
package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.index.MetadataIndex;

class MetadataIndexProvider implements dagger.internal.Factory<MetadataIndex> {
  private final ZooActivityComponent component;
  final AppComponentImpl2 owner;
  final AppComponentBuilder2 module;

  MetadataIndexProvider(AppComponentImpl2 owner, AppComponentBuilder2 module) {  
    this.owner = owner;
    this.module = module;
    this.component = module.module;
  }

  @Override
  public final MetadataIndex get() {  
    return (MetadataIndex) dagger.internal.Preconditions.checkNotNull(component.getMetadataIndex(), "Cannot return null from a non-@Nullable component method");
  }
}
