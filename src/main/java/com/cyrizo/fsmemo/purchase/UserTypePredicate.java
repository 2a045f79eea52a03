package com.cyrizo.fsmemo.purchase;

import c.b.b.cd;

import com.cyrizo.fsmemo.ext.userdata.SocialAccess;

/**
 * Tests values with type.isInstance. The SocialAccess cast throws ClassCastException for
 * non-SocialAccess input.
 */
final class UserTypePredicate implements cd {
  
  private final Class type;

  private UserTypePredicate(Class type) {
    this.type = type;
  }

  @Override
  public final boolean a(final Object object) {
    return this.type.isInstance((SocialAccess) object);
  }

  public static cd create(Class type) {
    return new UserTypePredicate(type);
  }
}
