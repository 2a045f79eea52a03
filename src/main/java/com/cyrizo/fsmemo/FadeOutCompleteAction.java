/*
 * Consumer that ignores the value it receives and passes its AtomicBoolean to
 * SplashActivity.resetFlag; create builds one around a given flag.
 */
package com.cyrizo.fsmemo;

import java.util.concurrent.atomic.AtomicBoolean;

final class FadeOutCompleteAction implements java8.util.function.Consumer {

  private final AtomicBoolean flag;

  private FadeOutCompleteAction(AtomicBoolean flag) {
    this.flag = flag;
  }

  @Override
  public final void accept(Object obj) {
    SplashActivity.resetFlag(flag);
  }

  public static java8.util.function.Consumer create(AtomicBoolean flag) {
    return new FadeOutCompleteAction(flag);
  }
}
