/*
 * Builds a new OverlayManager on each get call and fills its injected members through the supplied
 * MembersInjector; the constructor is private, so create is the only way to obtain a factory.
 */
package com.cyrizo.fsmemo;

public final class OverlayManagerFactory implements dagger.internal.Factory<OverlayManager> {
  private final dagger.MembersInjector<OverlayManager> membersInjector;

  private OverlayManagerFactory(dagger.MembersInjector<OverlayManager> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public final OverlayManager get() {
    // Constructs first, then injects into that fresh instance, so nothing is cached and every call
    // yields a separate manager.
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new OverlayManager());
  }

  public static dagger.internal.Factory<OverlayManager> create(dagger.MembersInjector<OverlayManager> membersInjector) {
    return new OverlayManagerFactory(membersInjector);
  }
}
