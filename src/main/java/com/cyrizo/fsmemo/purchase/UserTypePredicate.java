/*
 * Predicate that passes a SocialAccess only when it is an instance of the given class;
 * UserTypeMapper filters results with it.
 */
package com.cyrizo.fsmemo.purchase;

import java8.util.function.Predicate;

import com.cyrizo.fsmemo.ext.userdata.SocialAccess;

final class UserTypePredicate implements Predicate {
  
  private final Class type;

  private UserTypePredicate(Class type) {
    this.type = type;
  }

  @Override
  public final boolean test(final Object object) {
    return this.type.isInstance((SocialAccess) object);
  }

  public static Predicate create(Class type) {
    return new UserTypePredicate(type);
  }
}
