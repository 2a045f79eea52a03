package com.cyrizo.fsmemo.purchase;

import c.b.cb;

import com.cyrizo.fsmemo.ext.userdata.UserSession;

/**
 * Stateless shared instance. It wraps the stored social access with cb.b, as applySession does for
 * currentUser.
 */
final class SocialAccessWrapper implements c.b.b.al {
  private static final SocialAccessWrapper INSTANCE = new SocialAccessWrapper();

  @Override
  public final Object a(final Object source) {
    return cb.b(((UserSession) source).socialAccess);
  }

  private SocialAccessWrapper() {
  }

  public static c.b.b.al getInstance() {
    return INSTANCE;
  }
}
