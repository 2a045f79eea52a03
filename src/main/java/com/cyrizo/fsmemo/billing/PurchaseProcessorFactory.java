package com.cyrizo.fsmemo.billing;

/**
 * Each call creates a fresh PurchaseProcessor together with the injector given at creation.
 */
public final class PurchaseProcessorFactory implements b.a.e_2<PurchaseProcessor> {
  private final b.e_2<PurchaseProcessor> provider;

  @Override
  public final PurchaseProcessor a() {
    return b.a.k.a(provider, new PurchaseProcessor());
  }

  private PurchaseProcessorFactory(b.e_2<PurchaseProcessor> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static b.a.e_2<PurchaseProcessor> create(b.e_2<PurchaseProcessor> provider) {
    return new PurchaseProcessorFactory(provider);
  }
}
