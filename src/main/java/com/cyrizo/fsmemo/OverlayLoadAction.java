/*
 * Rx action that receives an optional saved-state Bundle from the restore stream. When one is
 * present, it passes the Bundle to OverlayRestoreAction, which refills the manager's overlay queue
 * for the captured activity.
 */
package com.cyrizo.fsmemo;

import android.app.Activity;
import android.os.Bundle;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

final class OverlayLoadAction implements rx.functions.Action1 {
  private final OverlayManager owner;
  private final Activity activity;
  private final ErrorLogger errorHandler;

  private OverlayLoadAction(OverlayManager owner, Activity activity, ErrorLogger errorHandler) {
    this.owner = owner;
    this.activity = activity;
    this.errorHandler = errorHandler;
  }

  public static rx.functions.Action1 create(OverlayManager owner, Activity activity, ErrorLogger errorHandler) {
    return new OverlayLoadAction(owner, activity, errorHandler);
  }

  @Override
  public final void call(Object value) {
    java8.util.Optional<Bundle> cb = (java8.util.Optional<Bundle>) value;
    // An empty Optional means there is no saved state, so restore is skipped entirely.
    cb.ifPresent(OverlayRestoreAction.create(owner, activity, errorHandler));
  }
}
