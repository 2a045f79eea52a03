/*
 * Supplies ErrorLogger for DaggerComponentB by forwarding each get() to getLogger() on the
 * builder's ZooActivityComponent, keeping nothing between calls.
 */
package com.cyrizo.fsmemo.di;

class ErrorHandlerProviderB implements dagger.internal.Factory<com.cyrizo.fsmemo.ext.util.ErrorLogger> {
  final DaggerComponentB outerComponent;
  final ComponentBuilderC builder;

  ErrorHandlerProviderB(DaggerComponentB outerComponent, ComponentBuilderC builder) {
        this.outerComponent = outerComponent;
        
        this.builder = builder;
      // Copied at construction, so the builder's component must be set before this provider is
      // created.
      this.component = builder.component;
  }

  @Override
  public final com.cyrizo.fsmemo.ext.util.ErrorLogger get() {
    // A null logger makes checkNotNull throw NullPointerException with this message.
    return (com.cyrizo.fsmemo.ext.util.ErrorLogger) dagger.internal.Preconditions.checkNotNull(
            this.component.getLogger(),
        "Cannot return null from a non-@Nullable component method");
  }

  private final com.cyrizo.fsmemo.ZooActivityComponent component;
}
