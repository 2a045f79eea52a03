package com.cyrizo.fsmemo;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Callback that hands its flag to SplashActivity; the argument it receives is ignored.
 */
final class FadeOutCompleteAction implements c.b.b.q {

  private final AtomicBoolean flag;

  private FadeOutCompleteAction(AtomicBoolean flag) {
    this.flag = flag;
  }

  @Override
  public final void a(Object obj) {
    SplashActivity.access$1300(flag);
  }

  public static c.b.b.q create(AtomicBoolean flag) {
    return new FadeOutCompleteAction(flag);
  }
}
