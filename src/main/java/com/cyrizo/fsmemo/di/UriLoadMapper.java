/*
 * Stateless Rx Func1 that maps each Uri to the result of MemoViewFragment.isUriPresent for it.
 */
package com.cyrizo.fsmemo.di;

import android.net.Uri;

import rx.functions.Func1;

final class UriLoadMapper implements Func1 {
  /**
   * The mapper holds no state, so one shared instance serves every caller.
   */
  private static final UriLoadMapper INSTANCE = new UriLoadMapper();

  private UriLoadMapper() {}

  public static Func1 instance() {
    return UriLoadMapper.INSTANCE;
  }

  @Override
  public final Object call(Object value) {
    return MemoViewFragment.isUriPresent((Uri) value);
  }
}
