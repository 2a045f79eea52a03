/*
 * Rx Func1 that pairs a fixed Uri with each emitted Boolean through MemoViewFragment.toSaveResult.
 */
package com.cyrizo.fsmemo.di;

import android.net.Uri;

import rx.functions.Func1;

final class UriPermissionMapper implements Func1 {
  private final Uri uri;

  private UriPermissionMapper(Uri uri) {
    this.uri = uri;
  }

  public static Func1 create(Uri uri) {
    return new UriPermissionMapper(uri);
  }

  @Override
  public final Object call(Object value) {
    // The Uri comes from the field and the Boolean from the stream.
    return MemoViewFragment.toSaveResult(this.uri, (Boolean) value);
  }
}
