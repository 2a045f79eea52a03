package com.cyrizo.fsmemo;

import android.app.Activity;

final class OverlayFragmentFactory implements c.b.b.d_2 {
  private final OverlayManager owner;
  private final Activity activity;

  private OverlayFragmentFactory(OverlayManager owner, Activity activity) {
    this.owner = owner;
    this.activity = activity;
  }

  public static c.b.b.d_2 create(OverlayManager owner, Activity activity) {
    return new OverlayFragmentFactory(owner, activity);
  }

  /**
   * Pairs one saved class name with its JSON. Returns null when the class is not a ModelFragment.
   */
  @Override
  public final Object a(Object first, Object second) {
    String type = (String) first;
    String data = (String) second;

    return owner.createOverlay(activity, type, data);
  }
}
