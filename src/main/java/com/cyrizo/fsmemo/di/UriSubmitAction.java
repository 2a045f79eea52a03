package com.cyrizo.fsmemo.di;

import android.net.Uri;

import com.cyrizo.fsmemo.app.ImageSharer;

import rx.d.c_2;

final class UriSubmitAction implements c_2 {
  private final ImageSharer context;

  private UriSubmitAction(ImageSharer context) {
    this.context = context;
  }

  public static c_2 create(ImageSharer context) {
    return new UriSubmitAction(context);
  }

  @Override
  public final void a(Object value) {
    // The value must be a Uri or null; any other type throws ClassCastException here.
    MemoViewFragment.access$2700(context, (Uri) value);
  }
}
