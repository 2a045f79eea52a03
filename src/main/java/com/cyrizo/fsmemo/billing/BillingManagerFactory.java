package com.cyrizo.fsmemo.billing;

/**
 * Each call creates a fresh BillingManager together with the injector given at creation.
 */
public final class BillingManagerFactory implements b.a.e_2<BillingManager> {
  private final b.e_2<BillingManager> provider;

  @Override
  public final BillingManager a() {
    return b.a.k.a(provider, new BillingManager());
  }

  private BillingManagerFactory(b.e_2<BillingManager> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static b.a.e_2<BillingManager> create(b.e_2<BillingManager> provider) {
    return new BillingManagerFactory(provider);
  }
}
