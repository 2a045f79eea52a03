/*
 * Rx Action1 that passes the captured ImageSharer and each emitted Uri to
 * MemoViewFragment.shareOrFallback.
 */
package com.cyrizo.fsmemo.di;

import android.net.Uri;

import com.cyrizo.fsmemo.app.ImageSharer;

import rx.functions.Action1;

final class UriSubmitActionE implements Action1 {
  private final ImageSharer context;

  private UriSubmitActionE(ImageSharer context) {
    this.context = context;
  }

  public static Action1 create(ImageSharer context) {
    return new UriSubmitActionE(context);
  }

  @Override
  public final void call(Object value) {
    // This differs from UriSubmitAction only in calling shareOrFallback instead of
    // shareOrFallbackDe.
    MemoViewFragment.shareOrFallback(context, (Uri) value);
  }
}
