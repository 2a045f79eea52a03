/*
 * Stateless singleton Func1 that multiplies a Double by 0.25; for example, 4.0 becomes 1.0.
 * LanguageScreen maps its scale stream through it.
 */
package com.cyrizo.fsmemo.popup;

import rx.functions.Func1;

final class ScaleFunction implements Func1<Double, Double> {
  private static final ScaleFunction INSTANCE = new ScaleFunction();

  private ScaleFunction() {
  }

  public static Func1<Double, Double> create() {
    return INSTANCE;
  }

  @Override
  public final Double call(Double value) {
    return value * 0.25;
  }
}
