/*
 * Dagger factory for PurchaseProcessor: each get builds an instance through its package-private
 * @Inject constructor, then fills its injected fields with the given MembersInjector.
 */
package com.cyrizo.fsmemo.billing;

public final class PurchaseProcessorFactory implements dagger.internal.Factory<PurchaseProcessor> {
  private final dagger.MembersInjector<PurchaseProcessor> provider;

  @Override
  public final PurchaseProcessor get() {
    return dagger.internal.MembersInjectors.injectMembers(provider, new PurchaseProcessor());
  }

  private PurchaseProcessorFactory(dagger.MembersInjector<PurchaseProcessor> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static dagger.internal.Factory<PurchaseProcessor> create(dagger.MembersInjector<PurchaseProcessor> provider) {
    return new PurchaseProcessorFactory(provider);
  }
}
