package com.cyrizo.fsmemo.di;

/**
 * Forwards getContentManager() from the component captured at construction, asking again on each
 * call and storing nothing.
 */
class ContentManagerProviderC implements b.a.Factory<com.cyrizo.fsmemo.ContentManager> {
  final DaggerComponentB outerComponent;
  final ComponentBuilderC builder;

  ContentManagerProviderC(DaggerComponentB outerComponent, ComponentBuilderC builder) {
        this.outerComponent = outerComponent;
        
        this.builder = builder;
      this.component = builder.component;
  }

  @Override
  public final com.cyrizo.fsmemo.ContentManager get() {
    // Null is rejected.
    return (com.cyrizo.fsmemo.ContentManager) b.a.Preconditions.checkNotNull(
            this.component.getContentManager(),
        "Cannot return null from a non-@Nullable component method");
  }

  private final com.cyrizo.fsmemo.ZooActivityComponent component;
}
