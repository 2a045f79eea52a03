/*
 * Builds a new DailyBonusController on every get and fills its fields through the supplied members
 * injector, so this factory never shares an instance between calls.
 */
package com.cyrizo.fsmemo;

public final class DailyBonusControllerFactory implements dagger.internal.Factory<DailyBonusController> {
  private final dagger.MembersInjector<DailyBonusController> provider;

  @Override
  public final DailyBonusController get() {
    // The no-argument constructor leaves every @Inject field null until injectMembers runs.
    return (DailyBonusController) dagger.internal.MembersInjectors.injectMembers(provider, new DailyBonusController());
  }

  private DailyBonusControllerFactory(dagger.MembersInjector<DailyBonusController> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static dagger.internal.Factory<DailyBonusController> create(dagger.MembersInjector<DailyBonusController> provider) {    
    return new DailyBonusControllerFactory(provider);
  }
}
