/*
 * Refills overlayQueue from a saved Bundle in the layout OverlaySaveAction writes: an "overlay"
 * bundle holding parallel "types" and "data" string lists. Each class-name and JSON pair becomes a
 * fragment through OverlayFragmentFactory. Null results are dropped, and the rest are appended to
 * the queue after any fragments already waiting.
 */
package com.cyrizo.fsmemo;

import android.app.Activity;
import android.os.Bundle;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.Pipeline;
import com.google.common.base.Predicates;
import com.google.common.collect.Iterables;

import java.util.ArrayList;

final class OverlayRestoreAction implements java8.util.function.Consumer {
  private final OverlayManager owner;
  private final Activity activity;
  private final ErrorLogger errorHandler;

  private OverlayRestoreAction(OverlayManager owner, Activity activity, ErrorLogger errorHandler) {
    this.owner = owner;
    this.activity = activity;
    this.errorHandler = errorHandler;
  }

  public static java8.util.function.Consumer create(OverlayManager owner, Activity activity, ErrorLogger errorHandler) {
    return new OverlayRestoreAction(owner, activity, errorHandler);
  }

  @Override
  public final void accept(Object value) {
    Bundle savedState = (Bundle) value;
    Bundle overlayGroup = savedState.getBundle("overlay");

    if (overlayGroup != null) {
      ArrayList<String> types = overlayGroup.getStringArrayList("types");
      ArrayList<String> data = overlayGroup.getStringArrayList("data");

      // Restore is skipped if either list is missing. Any exception while building or adding
      // fragments is logged and goes no further.
      if (types != null && data != null) {
        try {
          Pipeline pipeline = Pipeline.from(types)
              .zipWith(data, OverlayFragmentFactory.create(owner, activity))
              .filter(Predicates.notNull());
          Iterables.addAll(owner.overlayQueue, pipeline.items);
        } catch (Exception err) {
          errorHandler.log(err);
        }
      }
    }
  }
}
