/*
 * Stateless singleton Func1 that casts its argument to Throwable and wraps it in a non-empty
 * java8.util Optional.
 */
package com.cyrizo.fsmemo;

import rx.functions.Func1;

final class ThrowableToErrorFunc implements Func1 {
  private static final ThrowableToErrorFunc INSTANCE = new ThrowableToErrorFunc();

  private ThrowableToErrorFunc() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object arg) {
    return java8.util.Optional.of((Throwable) arg);
  }
}
