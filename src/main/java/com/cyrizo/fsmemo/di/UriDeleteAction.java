package com.cyrizo.fsmemo.di;

import android.net.Uri;

import com.cyrizo.fsmemo.app.ImageSharer;

import rx.d.c_2;

final class UriDeleteAction implements c_2 {
  private final ImageSharer context;

  private UriDeleteAction(ImageSharer context) {
    this.context = context;
  }

  public static c_2 create(ImageSharer context) {
    return new UriDeleteAction(context);
  }

  @Override
  public final void a(Object value) {
    // Hands each Uri to shareWithChooser; a value of another type throws ClassCastException.
    this.context.shareWithChooser((Uri) value);
  }
}
