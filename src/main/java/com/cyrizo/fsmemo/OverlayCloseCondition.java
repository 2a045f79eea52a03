/*
 * Back-press handler that tries the sub container first, then the main one. It reports the press
 * as consumed whenever either container holds a fragment, even one that cannot be closed.
 */
package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.core.BackHandler;

final class OverlayCloseCondition implements BackHandler {
  private final OverlayManager owner;

  private OverlayCloseCondition(OverlayManager owner) {
    this.owner = owner;
  }

  public static BackHandler create(OverlayManager owner) {
    return new OverlayCloseCondition(owner);
  }

  @Override
  public final boolean handleBack() {
    return owner.closeOverlay(false) || owner.closeOverlay(true);
  }
}
