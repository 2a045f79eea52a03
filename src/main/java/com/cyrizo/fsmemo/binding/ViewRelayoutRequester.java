/*
 * Runnable holding one CanvasOverlayView from creation and asking it for a new layout pass through
 * requestLayout whenever run is invoked.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.view.CanvasOverlayView;

final class ViewRelayoutRequester implements Runnable {

  private final CanvasOverlayView view;

  private ViewRelayoutRequester(CanvasOverlayView view) {
    this.view = view;
  }

  public static Runnable create(CanvasOverlayView view) {
    return new ViewRelayoutRequester(view);
  }

  @Override
  public final void run() {
    view.requestLayout();
  }

}
