package com.cyrizo.fsmemo.purchase;

import c.b.b.cd;

import com.cyrizo.fsmemo.ext.userdata.SocialAccess;

/**
 * Tests values with type.isInstance. The SocialAccess cast throws ClassCastException for any other
 * non-null input.
 */
final class InstanceOfPredicate implements cd {
  
  private final Class type;

  private InstanceOfPredicate(Class type) {
    this.type = type;
  }

  @Override
  public final boolean a(final Object object) {
    return this.type.isInstance((SocialAccess) object);
  }

  public static cd create(Class type) {
    return new InstanceOfPredicate(type);
  }
}
