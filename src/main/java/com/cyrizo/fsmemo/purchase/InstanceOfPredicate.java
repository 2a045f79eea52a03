/*
 * Predicate that passes a SocialAccess only when it is an instance of the given class; getUserAs
 * uses it to narrow the current user to one subtype.
 */
package com.cyrizo.fsmemo.purchase;

import java8.util.function.Predicate;

import com.cyrizo.fsmemo.ext.userdata.SocialAccess;

final class InstanceOfPredicate implements Predicate {
  
  private final Class type;

  private InstanceOfPredicate(Class type) {
    this.type = type;
  }

  @Override
  public final boolean test(final Object object) {
    return this.type.isInstance((SocialAccess) object);
  }

  public static Predicate create(Class type) {
    return new InstanceOfPredicate(type);
  }
}
