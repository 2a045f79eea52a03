/*
 * Func1 that ignores each input and returns ZooActivity.createTitle for the MetadataIndex captured
 * at creation, so its output depends only on that index.
 */
package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.index.MetadataIndex;

import rx.functions.Func1;

final class ZooActivityTitleFunc implements Func1 {
  private final MetadataIndex source;

  private ZooActivityTitleFunc(MetadataIndex source) {
    this.source = source;
  }

  public static Func1 create(MetadataIndex source) {
    return new ZooActivityTitleFunc(source);
  }

  @Override
  public Object call(Object arg) {
    return ZooActivity.createTitle(source);
  }
}
