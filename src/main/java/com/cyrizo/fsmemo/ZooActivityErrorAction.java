/*
 * java8 Consumer that forwards each error to ZooActivity.handleError, together with the activity,
 * OnResultListener and ErrorLogger bound by create. This lets handleError run wherever a Consumer
 * is expected.
 */
package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.app.OnResultListener;

final class ZooActivityErrorAction implements java8.util.function.Consumer {
  private final ZooActivity activity;

  private final OnResultListener fragmentCache;

  private final ErrorLogger appUtil;

  private ZooActivityErrorAction(ZooActivity activity, OnResultListener fragmentCache,
                                 ErrorLogger appUtil) {
    this.activity = activity;
    this.fragmentCache = fragmentCache;
    this.appUtil = appUtil;
  }

  public static java8.util.function.Consumer create(ZooActivity activity, OnResultListener fragmentCache,
                               ErrorLogger appUtil) {
    return new ZooActivityErrorAction(activity, fragmentCache, appUtil);
  }

  @Override
  public void accept(Object arg) {
    // The argument must be a Throwable. Any other type throws ClassCastException before
    // handleError runs.
    ZooActivity.handleError(activity, fragmentCache, appUtil, (Throwable) arg);
  }
}
