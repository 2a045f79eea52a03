package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.ext.util.app.OnResultListener;

import rx.d.c_2;

final class ErrorResultAction implements c_2 {
  private final OnResultListener callback;

  private ErrorResultAction(OnResultListener callback) {
    this.callback = callback;
  }

  public static c_2 create(OnResultListener callback) {
    return new ErrorResultAction(callback);
  }

  @Override
  public final void a(Object value) {
    // Passes the error to access$1400 with the listener instead of logging it; the value must be a
    // Throwable.
    MemoViewFragment.access$1400(this.callback, (Throwable) value);
  }
}
