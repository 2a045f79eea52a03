/*
 * Guava predicate that matches fragments which are instances of the stored class; an argument that
 * is not a Fragment fails the cast.
 */
package com.cyrizo.fsmemo;

import android.support.v4.app.Fragment;

final class FragmentClassPredicate implements com.google.common.base.Predicate {
  private Class type;

  FragmentClassPredicate(Class type) {
    this.type = type;
  }

  @Override
  public final boolean apply(Object fragment) {
    return type.isInstance((Fragment) fragment);
  }
}
