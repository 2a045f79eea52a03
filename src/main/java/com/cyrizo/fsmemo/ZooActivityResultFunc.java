/*
 * Stateless singleton Func1 that ignores its input and returns ZooActivity.createEmptyResult(), so
 * every emission maps to that result.
 */
package com.cyrizo.fsmemo;

import rx.functions.Func1;

final class ZooActivityResultFunc implements Func1 {
  private static final ZooActivityResultFunc INSTANCE = new ZooActivityResultFunc();

  private ZooActivityResultFunc() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object arg) {
    return ZooActivity.createEmptyResult();
  }
}
