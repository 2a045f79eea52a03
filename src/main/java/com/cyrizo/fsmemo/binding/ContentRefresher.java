/*
 * Consumer that ignores the received value and calls ZoomedEditorView.invalidateView on the view
 * captured at creation, so any emission, including null, triggers that call.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.view.CanvasOverlayView;

/**
 * Consumer for view refresh.
 *
 */
final class ContentRefresher implements java8.util.function.Consumer {

  private final CanvasOverlayView view;

  private ContentRefresher(CanvasOverlayView view) {
    this.view = view;
  }

  public static java8.util.function.Consumer create(CanvasOverlayView view) {

    return new ContentRefresher(view);
  }

  @Override
  public final void accept(Object o) {
    ZoomedEditorView.invalidateView(view);
  }

}
