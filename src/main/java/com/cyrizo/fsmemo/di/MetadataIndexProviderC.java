/*
 * Supplies MetadataIndex for DaggerComponentD by forwarding each get() to getMetadataIndex() on
 * the builder's appComponent, storing no result.
 */
package com.cyrizo.fsmemo.di;

class MetadataIndexProviderC implements dagger.internal.Factory<com.cyrizo.fsmemo.index.MetadataIndex> {
  final DaggerComponentD outerComponent;
  final ModuleBuilderOne builder;

  MetadataIndexProviderC(DaggerComponentD outerComponent, ModuleBuilderOne builder) {
        this.outerComponent = outerComponent;
        
        this.builder = builder;
      // Read once at construction, so appComponent must be set before this provider is created.
      this.component = builder.appComponent;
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
