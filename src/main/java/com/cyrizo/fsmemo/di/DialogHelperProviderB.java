/*
 * Supplies DialogHelper for DaggerComponentD by forwarding each get() to getDialogHelper() on the
 * builder's appComponent, keeping no result between calls.
 */
package com.cyrizo.fsmemo.di;

class DialogHelperProviderB implements dagger.internal.Factory<com.cyrizo.fsmemo.common.DialogHelper> {
  final DaggerComponentD outerComponent;
  final ModuleBuilderOne builder;

  DialogHelperProviderB(DaggerComponentD outerComponent, ModuleBuilderOne builder) {
        this.outerComponent = outerComponent;
        
        this.builder = builder;
      // Read once at construction, so appComponent must be set before this provider is created.
      this.component = builder.appComponent;
  }

  @Override
  public final com.cyrizo.fsmemo.common.DialogHelper get() {
    // A null helper makes checkNotNull throw NullPointerException with this message.
    return (com.cyrizo.fsmemo.common.DialogHelper) dagger.internal.Preconditions.checkNotNull(
            this.component.getDialogHelper(),
        "Cannot return null from a non-@Nullable component method");
  }

  private final com.cyrizo.fsmemo.ZooActivityComponent component;
}
