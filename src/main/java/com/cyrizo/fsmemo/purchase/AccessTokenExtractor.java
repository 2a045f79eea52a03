package com.cyrizo.fsmemo.purchase;

import com.cyrizo.fsmemo.ext.userdata.UserSession;

/**
 * Stateless shared instance. It reads the stored access token from a UserSession.
 */
final class AccessTokenExtractor implements c.b.b.al {
  private static final AccessTokenExtractor INSTANCE = new AccessTokenExtractor();

  @Override
  public final Object a(final Object source) {
    return ((UserSession) source).accessToken;
  }

  private AccessTokenExtractor() {
  }

  public static c.b.b.al getInstance() {
    return INSTANCE;
  }
}
