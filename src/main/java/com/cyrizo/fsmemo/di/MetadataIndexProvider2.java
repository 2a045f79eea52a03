/*
 * A dagger Factory for MetadataIndex that calls getMetadataIndex on the ZooActivityComponent held
 * by the builder, once for each get, without keeping the result.
 */
package com.cyrizo.fsmemo.di;

class MetadataIndexProvider2 implements dagger.internal.Factory<com.cyrizo.fsmemo.index.MetadataIndex> {
  final DaggerComponentB outerComponent;
  final ComponentBuilderC builder;

  MetadataIndexProvider2(DaggerComponentB outerComponent, ComponentBuilderC builder) {
        this.outerComponent = outerComponent;
        
        this.builder = builder;
      // The component reference is copied once here, so a later change to builder.component does
      // not reach this factory.
      this.component = builder.component;
  }

  @Override
  public final com.cyrizo.fsmemo.index.MetadataIndex get() {
    // A null index throws NullPointerException carrying this message.
    return (com.cyrizo.fsmemo.index.MetadataIndex) dagger.internal.Preconditions.checkNotNull(
            this.component.getMetadataIndex(),
        "Cannot return null from a non-@Nullable component method");
  }

  private final com.cyrizo.fsmemo.ZooActivityComponent component;
}
