/*
 * Supplies MetadataIndex for DaggerComponentC by forwarding each get() to getMetadataIndex() on
 * the builder's ZooActivityComponent, storing no result.
 */
package com.cyrizo.fsmemo.di;

class MetadataIndexProviderB implements dagger.internal.Factory<com.cyrizo.fsmemo.index.MetadataIndex> {
  final DaggerComponentC outerComponent;
  final ComponentBuilderD builder;

  MetadataIndexProviderB(DaggerComponentC outerComponent, ComponentBuilderD builder) {
        this.outerComponent = outerComponent;
        
        this.builder = builder;
      // Copied at construction, so the builder's component must be set before this provider is
      // created.
      this.component = builder.component;
  }

  @Override
  public final com.cyrizo.fsmemo.index.MetadataIndex get() {
    // A null index makes checkNotNull throw NullPointerException with this message.
    return (com.cyrizo.fsmemo.index.MetadataIndex) dagger.internal.Preconditions.checkNotNull(
            this.component.getMetadataIndex(),
        "Cannot return null from a non-@Nullable component method");
  }

  private final com.cyrizo.fsmemo.ZooActivityComponent component;
}
