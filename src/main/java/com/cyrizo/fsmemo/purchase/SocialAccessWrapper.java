/*
 * Shared function that wraps a UserSession's social access in an Optional, empty when it is null,
 * so it can be used with flatMap on the stored account.
 */
package com.cyrizo.fsmemo.purchase;

import java8.util.Optional;

import com.cyrizo.fsmemo.ext.userdata.UserSession;

final class SocialAccessWrapper implements java8.util.function.Function {
  private static final SocialAccessWrapper INSTANCE = new SocialAccessWrapper();

  @Override
  public final Object apply(final Object source) {
    return Optional.ofNullable(((UserSession) source).socialAccess);
  }

  private SocialAccessWrapper() {
  }

  public static java8.util.function.Function getInstance() {
    return INSTANCE;
  }
}
