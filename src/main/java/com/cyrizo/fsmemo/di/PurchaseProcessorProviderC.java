/*
 * Supplies PurchaseProcessor for DaggerComponentD by forwarding each get() to
 * getPurchaseProcessor() on the builder's appComponent, storing no result between calls.
 */
package com.cyrizo.fsmemo.di;

class PurchaseProcessorProviderC implements dagger.internal.Factory<com.cyrizo.fsmemo.billing.PurchaseProcessor> {
  final DaggerComponentD outerComponent;
  final ModuleBuilderOne builder;

  PurchaseProcessorProviderC(DaggerComponentD outerComponent, ModuleBuilderOne builder) {
        this.outerComponent = outerComponent;
        
        this.builder = builder;
      // Read once at construction, so appComponent must be set before this provider is created.
      this.component = builder.appComponent;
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
