/*
 * Supplies PurchaseProcessor for DaggerComponentB by forwarding each get() to
 * getPurchaseProcessor() on the builder's ZooActivityComponent, storing no result between calls.
 */
package com.cyrizo.fsmemo.di;

class PurchaseProcessorProviderB implements dagger.internal.Factory<com.cyrizo.fsmemo.billing.PurchaseProcessor> {
  final DaggerComponentB outerComponent;
  final ComponentBuilderC builder;

  PurchaseProcessorProviderB(DaggerComponentB outerComponent, ComponentBuilderC builder) {
        this.outerComponent = outerComponent;
        
        this.builder = builder;
      // Copied at construction, so the builder's component must be set before this provider is
      // created.
      this.component = builder.component;
  }

  @Override
  public final com.cyrizo.fsmemo.billing.PurchaseProcessor get() {
    // A null processor makes checkNotNull throw NullPointerException with this message.
    return (com.cyrizo.fsmemo.billing.PurchaseProcessor) dagger.internal.Preconditions.checkNotNull(
            this.component.getPurchaseProcessor(),
        "Cannot return null from a non-@Nullable component method");
  }

  private final com.cyrizo.fsmemo.ZooActivityComponent component;
}
