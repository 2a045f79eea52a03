package com.cyrizo.fsmemo;

public final class OverlayManagerProvider implements b.a.e_2<OverlayManager> {
  private final b.e_2<OverlayManager> membersInjector;

  private OverlayManagerProvider(b.e_2<OverlayManager> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public final OverlayManager a() {
    return b.a.k.a(membersInjector, new OverlayManager());
  }

  public static b.a.e_2<OverlayManager> create(b.e_2<OverlayManager> membersInjector) {
    return new OverlayManagerProvider(membersInjector);
  }
}
