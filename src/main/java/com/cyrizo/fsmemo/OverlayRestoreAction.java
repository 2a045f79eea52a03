package com.cyrizo.fsmemo;

import android.app.Activity;
import android.os.Bundle;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.Pipeline;
import com.google.b.b.cw;
import com.google.b.d.mm;

import java.util.ArrayList;

final class OverlayRestoreAction implements c.b.b.q {
  private final OverlayManager owner;
  private final Activity activity;
  private final ErrorLogger errorHandler;

  private OverlayRestoreAction(OverlayManager owner, Activity activity, ErrorLogger errorHandler) {
    this.owner = owner;
    this.activity = activity;
    this.errorHandler = errorHandler;
  }

  public static c.b.b.q create(OverlayManager owner, Activity activity, ErrorLogger errorHandler) {
    return new OverlayRestoreAction(owner, activity, errorHandler);
  }

  /**
   * Reads back the "overlay" bundle written by OverlaySaveAction and pairs types with data by
   * index. If either list is missing, nothing is restored. Any exception, such as an unknown class
   * name or malformed JSON, is logged instead of being thrown. Restored fragments are added to
   * overlayQueue, not shown directly.
   */
  @Override
  public final void a(Object value) {
    Bundle savedState = (Bundle) value;
    Bundle overlayGroup = savedState.getBundle("overlay");

    if (overlayGroup != null) {
      ArrayList<String> types = overlayGroup.getStringArrayList("types");
      ArrayList<String> data = overlayGroup.getStringArrayList("data");

      if (types != null && data != null) {
        try {
          Pipeline pipeline = Pipeline.from(types)
              .zipWith(data, OverlayFragmentFactory.create(owner, activity))
              .filter(cw.c());
          mm.a(owner.overlayQueue, pipeline.items);
        } catch (Exception err) {
          errorHandler.log(err);
        }
      }
    }
  }
}
