package com.cyrizo.fsmemo.di;

class ContentManagerProviderB implements b.a.Factory<com.cyrizo.fsmemo.ContentManager> {
  final DaggerComponentA outerComponent;
  final ComponentBuilderB builder;

  ContentManagerProviderB(DaggerComponentA outerComponent, ComponentBuilderB builder) {
        this.outerComponent = outerComponent;
        
        this.builder = builder;
      // Fixed at construction; the builder must already hold the component before DaggerComponentA
      // initializes.
      this.component = builder.component;
  }

  @Override
  public final com.cyrizo.fsmemo.ContentManager get() {
    // Fetched per call, never stored here.
    return (com.cyrizo.fsmemo.ContentManager) b.a.Preconditions.checkNotNull(
            this.component.getContentManager(),
        "Cannot return null from a non-@Nullable component method");
  }

  private final com.cyrizo.fsmemo.ZooActivityComponent component;
}
