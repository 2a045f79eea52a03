/*
 * A stateless two-argument function, shared as one instance, that ignores its first argument and
 * maps the second through EditFragment.passThrough.
 */
package com.cyrizo.fsmemo.binding;


final class DefaultCombiner implements rx.functions.Func2 {
  private static final DefaultCombiner INSTANCE;

  static {
    INSTANCE = new DefaultCombiner();
  }

  private DefaultCombiner() {
  }

  public static rx.functions.Func2 getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object call(final Object p1, final Object p2) {
    // A second argument that is not a Boolean throws a ClassCastException.
    return EditFragment.passThrough((Boolean) p2);
  }
}
