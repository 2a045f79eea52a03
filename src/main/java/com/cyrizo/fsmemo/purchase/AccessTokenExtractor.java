/*
 * Shared stateless function that pulls the access token out of a stored UserSession, used to pick
 * the token sent on login.
 */
package com.cyrizo.fsmemo.purchase;

import com.cyrizo.fsmemo.ext.userdata.UserSession;

final class AccessTokenExtractor implements java8.util.function.Function {
  private static final AccessTokenExtractor INSTANCE = new AccessTokenExtractor();

  @Override
  public final Object apply(final Object source) {
    return ((UserSession) source).accessToken;
  }

  private AccessTokenExtractor() {
  }

  public static java8.util.function.Function getInstance() {
    return INSTANCE;
  }
}
