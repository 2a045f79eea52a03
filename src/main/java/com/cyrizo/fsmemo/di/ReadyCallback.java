package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.purchase.SessionManager;

import rx.d.c_2;

final class ReadyCallback implements c_2 {
  private final SessionManager settings;

  private final Runnable onReady;

  private ReadyCallback(SessionManager settings, Runnable onReady) {
    this.settings = settings;
    this.onReady = onReady;
  }

  public static c_2 create(SessionManager settings, Runnable onReady) {
    return new ReadyCallback(settings, onReady);
  }

  @Override
  public final void a(Object value) {
    // The Runnable is handed over, not run here; the value must be a Boolean or null.
    MemoViewFragment.access$3100(this.settings, this.onReady, (Boolean) value);
  }
}
