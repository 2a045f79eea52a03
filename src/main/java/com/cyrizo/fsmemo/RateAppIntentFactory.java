/*
 * Dagger Factory for RateAppIntent. Each get() builds a new instance and passes it through the
 * MembersInjector given to create, which fills its fields before it is returned, so separate calls
 * never share an instance.
 */
package com.cyrizo.fsmemo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RateAppIntentFactory implements Factory<RateAppIntent> {
  private final MembersInjector<RateAppIntent> provider;

  @Override
  public RateAppIntent get() {
    return MembersInjectors.injectMembers(provider, new RateAppIntent());
  }

  private RateAppIntentFactory(MembersInjector<RateAppIntent> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<RateAppIntent> create(MembersInjector<RateAppIntent> provider) {
    return new RateAppIntentFactory(provider);
  }
}
