/*
 * Function that ignores its input and always returns the Optional it was made with, so flatMap can
 * swap in a captured value.
 */
package com.cyrizo.fsmemo.purchase;

import java8.util.Optional;

final class ValueExtractor implements java8.util.function.Function {

  private final Optional source;

  private ValueExtractor(Optional source) {
    this.source = source;
  }

  @Override
  public final Object apply(final Object input) {
    return this.source;
  }

  public static java8.util.function.Function create(Optional source) {
    return new ValueExtractor(source);
  }
}
