package com.cyrizo.fsmemo.di;

import android.net.Uri;

import com.cyrizo.fsmemo.app.ImageSharer;

import rx.d.c_2;

final class UriSubmitActionE implements c_2 {
  private final ImageSharer context;

  private UriSubmitActionE(ImageSharer context) {
    this.context = context;
  }

  public static c_2 create(ImageSharer context) {
    return new UriSubmitActionE(context);
  }

  @Override
  public final void a(Object value) {
    // Each value goes to access$2800 with the sharer; a non-Uri value throws ClassCastException.
    MemoViewFragment.access$2800(context, (Uri) value);
  }
}
