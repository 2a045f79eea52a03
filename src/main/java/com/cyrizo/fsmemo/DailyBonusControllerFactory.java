package com.cyrizo.fsmemo;

public final class DailyBonusControllerFactory implements b.a.e_2<DailyBonusController> {
  private final b.e_2<DailyBonusController> provider;

  @Override
  public final DailyBonusController get() {
    // Each call builds a new controller and passes it with the injector to b.a.k.a. No instance is
    // kept here.
    return (DailyBonusController) b.a.k.a(provider, new DailyBonusController());
  }

  private DailyBonusControllerFactory(b.e_2<DailyBonusController> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static b.a.e_2<DailyBonusController> create(b.e_2<DailyBonusController> provider) {    
    return new DailyBonusControllerFactory(provider);
  }
}
