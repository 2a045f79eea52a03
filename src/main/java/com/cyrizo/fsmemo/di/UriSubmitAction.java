/*
 * Rx Action1 that passes the captured ImageSharer and each emitted Uri to
 * MemoViewFragment.shareOrFallbackDe.
 */
package com.cyrizo.fsmemo.di;

import android.net.Uri;

import com.cyrizo.fsmemo.app.ImageSharer;

import rx.functions.Action1;

final class UriSubmitAction implements Action1 {
  private final ImageSharer context;

  private UriSubmitAction(ImageSharer context) {
    this.context = context;
  }

  public static Action1 create(ImageSharer context) {
    return new UriSubmitAction(context);
  }

  @Override
  public final void call(Object value) {
    // This differs from UriSubmitActionE only in calling shareOrFallbackDe instead of
    // shareOrFallback.
    MemoViewFragment.shareOrFallbackDe(context, (Uri) value);
  }
}
