package com.cyrizo.fsmemo.purchase;

import c.b.cb;

/**
 * Ignores its input and always returns the captured value.
 */
final class ValueExtractor implements c.b.b.al {

  private final cb source;

  private ValueExtractor(cb source) {
    this.source = source;
  }

  @Override
  public final Object a(final Object input) {
    return this.source;
  }

  public static c.b.b.al create(cb source) {
    return new ValueExtractor(source);
  }
}
