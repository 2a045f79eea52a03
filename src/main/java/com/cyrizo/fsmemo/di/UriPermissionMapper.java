package com.cyrizo.fsmemo.di;

import android.net.Uri;

import rx.d.aa;

final class UriPermissionMapper implements aa {
  private final Uri uri;

  private UriPermissionMapper(Uri uri) {
    this.uri = uri;
  }

  public static aa create(Uri uri) {
    return new UriPermissionMapper(uri);
  }

  @Override
  public final Object a(Object value) {
    // Pairs the Uri fixed at creation with each Boolean input; access$3600 builds the result.
    return MemoViewFragment.access$3600(this.uri, (Boolean) value);
  }
}
