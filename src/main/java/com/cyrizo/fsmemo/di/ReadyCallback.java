/*
 * Rx Action1 that forwards each emitted Boolean, together with the captured SessionManager and
 * Runnable, to MemoViewFragment.grantShareReward.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.purchase.SessionManager;

import rx.functions.Action1;

final class ReadyCallback implements Action1 {
  private final SessionManager settings;

  private final Runnable onReady;

  private ReadyCallback(SessionManager settings, Runnable onReady) {
    this.settings = settings;
    this.onReady = onReady;
  }

  public static Action1 create(SessionManager settings, Runnable onReady) {
    return new ReadyCallback(settings, onReady);
  }

  @Override
  public final void call(Object value) {
    // The value is cast to Boolean: a null emission passes through unchanged, while any
    // non-Boolean type throws ClassCastException.
    MemoViewFragment.grantShareReward(this.settings, this.onReady, (Boolean) value);
  }
}
