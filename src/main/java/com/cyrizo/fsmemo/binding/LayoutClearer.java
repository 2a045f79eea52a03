/*
 * Runnable that removes every child view from the FrameLayout given at creation each time it runs.
 */
package com.cyrizo.fsmemo.binding;

import android.widget.FrameLayout;

final class LayoutClearer implements Runnable {

  private final FrameLayout layout;

  private LayoutClearer(FrameLayout layout) {
    this.layout = layout;
  }

  public static Runnable create(FrameLayout layout) {
    return new LayoutClearer(layout);
  }

  @Override
  public final void run() {
    layout.removeAllViews();
  }

}
