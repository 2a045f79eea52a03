package com.cyrizo.fsmemo.di;

import android.net.Uri;

import rx.d.aa;

final class UriLoadMapper implements aa {
  /**
   * Holds no state, so one shared instance serves every caller.
   */
  private static final UriLoadMapper INSTANCE = new UriLoadMapper();

  private UriLoadMapper() {}

  public static aa instance() {
    return UriLoadMapper.INSTANCE;
  }

  @Override
  public final Object a(Object value) {
    return MemoViewFragment.access$1500((Uri) value);
  }
}
