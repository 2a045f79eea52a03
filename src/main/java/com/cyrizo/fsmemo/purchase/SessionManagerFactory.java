package com.cyrizo.fsmemo.purchase;

/**
 * Each call to a() builds a new SessionManager and passes it, together with source, to b.a.k.a.
 */
public final class SessionManagerFactory implements b.a.e_2<SessionManager> {
  private final b.e_2<SessionManager> source;

  private SessionManagerFactory(b.e_2<SessionManager> source) {
    // Checked only when assertions are enabled; otherwise a null source is stored as is.
    assert source != null;
    this.source = source;
  }

  @Override
  public final SessionManager a() {
    return b.a.k.a(source, new SessionManager());
  }

  public static b.a.e_2<SessionManager> create(b.e_2<SessionManager> source) {
    return new SessionManagerFactory(source);
  }
}
