/*
 * Two-argument function used by the restore step to zip saved class names with their JSON models.
 * It forwards each pair to OverlayManager.createOverlay, which returns null for classes that are
 * not ModelFragments.
 */
package com.cyrizo.fsmemo;

import android.app.Activity;

final class OverlayFragmentFactory implements java8.util.function.BiFunction {
  private final OverlayManager owner;
  private final Activity activity;

  private OverlayFragmentFactory(OverlayManager owner, Activity activity) {
    this.owner = owner;
    this.activity = activity;
  }

  public static java8.util.function.BiFunction create(OverlayManager owner, Activity activity) {
    return new OverlayFragmentFactory(owner, activity);
  }

  @Override
  public final Object apply(Object first, Object second) {
    String type = (String) first;
    String data = (String) second;

    return owner.createOverlay(activity, type, data);
  }
}
