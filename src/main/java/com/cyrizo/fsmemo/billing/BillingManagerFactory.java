/*
 * Dagger factory that, on every get call, builds a new BillingManager with its no-argument
 * constructor and then fills its fields through the MembersInjector it was created with.
 */
package com.cyrizo.fsmemo.billing;

public final class BillingManagerFactory implements dagger.internal.Factory<BillingManager> {
  private final dagger.MembersInjector<BillingManager> provider;

  @Override
  public final BillingManager get() {
    return dagger.internal.MembersInjectors.injectMembers(provider, new BillingManager());
  }

  private BillingManagerFactory(dagger.MembersInjector<BillingManager> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static dagger.internal.Factory<BillingManager> create(dagger.MembersInjector<BillingManager> provider) {
    return new BillingManagerFactory(provider);
  }
}
