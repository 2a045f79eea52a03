package com.cyrizo.fsmemo.di;

/**
 * Forwards getRouter() from the component captured at construction, asking again on each
 * call and storing nothing.
 */
class ContentManagerProviderC implements dagger.internal.Factory<com.cyrizo.fsmemo.Router2> {
  final DaggerComponentB outerComponent;
  final ComponentBuilderC builder;

  ContentManagerProviderC(DaggerComponentB outerComponent, ComponentBuilderC builder) {
        this.outerComponent = outerComponent;
        
        this.builder = builder;
      this.component = builder.component;
  }

  @Override
  public final com.cyrizo.fsmemo.Router2 get() {
    // Null is rejected.
    return (com.cyrizo.fsmemo.Router2) dagger.internal.Preconditions.checkNotNull(
            this.component.getRouter(),
        "Cannot return null from a non-@Nullable component method");
  }

  private final com.cyrizo.fsmemo.ZooActivityComponent component;
}
