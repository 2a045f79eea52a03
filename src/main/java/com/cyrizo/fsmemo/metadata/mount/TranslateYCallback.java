/*
 * Keeps a view's vertical translation at a fixed offset minus the second int of each layout
 * callback, ignoring the first two arguments; offset 5 and dy 300 give -295.
 */
package com.cyrizo.fsmemo.metadata.mount;

import com.cyrizo.fsmemo.ext.util.b.IndexedConsumer;
import com.facebook.drawee.view.SimpleDraweeView;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
final class TranslateYCallback implements IndexedConsumer {

  public static IndexedConsumer create(SimpleDraweeView view, double offset) {
    return new TranslateYCallback(view, offset);
  }

  private final SimpleDraweeView view;

  private final double offset;

  @Override
  public void accept(Object ignored, int dx, int dy) {
    view.setTranslationY((float) (offset - dy));
  }

}
