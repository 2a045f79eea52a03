/*
 * Rx Action1 that forwards each emitted Throwable, together with the captured OnResultListener, to
 * MemoViewFragment.reportRenderError.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.ext.util.app.OnResultListener;

import rx.functions.Action1;

final class ErrorResultAction implements Action1 {
  private final OnResultListener callback;

  private ErrorResultAction(OnResultListener callback) {
    this.callback = callback;
  }

  public static Action1 create(OnResultListener callback) {
    return new ErrorResultAction(callback);
  }

  @Override
  public final void call(Object value) {
    // The cast rejects non-Throwable values with ClassCastException; the listener is passed on as
    // given, since the constructor does not check it.
    MemoViewFragment.reportRenderError(this.callback, (Throwable) value);
  }
}
