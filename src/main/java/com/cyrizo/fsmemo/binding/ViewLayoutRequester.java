/*
 * Runnable that calls requestLayout on the CanvasOverlayView captured at creation; every run
 * issues a fresh layout request for that view.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.view.CanvasOverlayView;

final class ViewLayoutRequester implements Runnable {

  private final CanvasOverlayView view;

  private ViewLayoutRequester(CanvasOverlayView view) {
    this.view = view;
  }

  public static Runnable create(CanvasOverlayView view) {
    return new ViewLayoutRequester(view);
  }

  @Override
  public final void run() {
    view.requestLayout();
  }

}
