package com.cyrizo.fsmemo.purchase;

/**
 * Each call to get() builds a new SessionManager and passes it, together with source, to b.a.k.a.
 */
public final class SessionManagerFactory implements dagger.internal.Factory<SessionManager> {
  private final dagger.MembersInjector<SessionManager> source;

  private SessionManagerFactory(dagger.MembersInjector<SessionManager> source) {
    // Checked only when assertions are enabled; otherwise a null source is stored as is.
    assert source != null;
    this.source = source;
  }

  @Override
  public final SessionManager get() {
    return dagger.internal.MembersInjectors.injectMembers(source, new SessionManager());
  }

  public static dagger.internal.Factory<SessionManager> create(dagger.MembersInjector<SessionManager> source) {
    return new SessionManagerFactory(source);
  }
}
