package com.cyrizo.fsmemo.binding;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Holds no state, so one shared instance serves every caller.
 */
final class DefaultCombiner implements rx.d.ab {
  private static final DefaultCombiner INSTANCE;

  static {
    INSTANCE = new DefaultCombiner();
  }

  private DefaultCombiner() {
  }

  public static rx.d.ab getInstance() {
    return INSTANCE;
  }

  @Override
  @LambdaForm$Hidden
  public final Object a(final Object p1, final Object p2) {
    // The first argument is ignored. The result depends only on the second, cast to Boolean.
    return EditFragment.access$3300((Boolean) p2);
  }
}
