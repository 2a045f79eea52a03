/*
 * A dagger Factory for DialogHelper that calls getDialogHelper on the ZooActivityComponent held by
 * the builder, once for each get, without keeping the result.
 */
package com.cyrizo.fsmemo.di;

class DialogHelperProviderC implements dagger.internal.Factory<com.cyrizo.fsmemo.common.DialogHelper> {
  final DaggerComponentB outerComponent;
  final ComponentBuilderC builder;

  DialogHelperProviderC(DaggerComponentB outerComponent, ComponentBuilderC builder) {
        this.outerComponent = outerComponent;
        
        this.builder = builder;
      // The component reference is copied once here, so a later change to builder.component does
      // not reach this factory.
      this.component = builder.component;
  }

  @Override
  public final com.cyrizo.fsmemo.common.DialogHelper get() {
    // A null from the component throws NullPointerException carrying this message.
    return (com.cyrizo.fsmemo.common.DialogHelper) dagger.internal.Preconditions.checkNotNull(
            this.component.getDialogHelper(),
        "Cannot return null from a non-@Nullable component method");
  }

  private final com.cyrizo.fsmemo.ZooActivityComponent component;
}
