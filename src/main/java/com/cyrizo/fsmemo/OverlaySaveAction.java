/*
 * Rx action that records the waiting main-overlay fragments in an outgoing state Bundle for
 * OverlayRestoreAction. Each fragment's class name goes into "types", and its JSON-serialised
 * model goes into "data" at the same index.
 */
package com.cyrizo.fsmemo;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cyrizo.fsmemo.core.ModelFragment;
import com.google.common.collect.Lists;

import java.util.ArrayList;

final class OverlaySaveAction implements rx.functions.Action1 {
  private final OverlayManager owner;

  private OverlaySaveAction(OverlayManager owner) {
    this.owner = owner;
  }

  public static rx.functions.Action1 create(OverlayManager owner) {
    return new OverlaySaveAction(owner);
  }

  @Override
  public final void call(Object object) {
    Bundle outState = (Bundle) object;
    ArrayList<String> types = Lists.newArrayList();
    ArrayList<String> data = Lists.newArrayList();

    for (Fragment fragment : owner.overlayQueue) {
      // Only ModelFragments are recorded; other queued fragments are left out, which keeps the two
      // lists the same length.
      if (fragment instanceof ModelFragment) {
        types.add(fragment.getClass().getName());
        data.add(owner.serializer.toJson(((ModelFragment) fragment).model));
      }
    }

    // When nothing qualifies, no "overlay" key is written, and restore later finds no bundle and
    // does nothing.
    if (!types.isEmpty()) {
      Bundle overlay = new Bundle();

      overlay.putStringArrayList("types", types);
      overlay.putStringArrayList("data", data);

      outState.putBundle("overlay", overlay);
    }
  }
}
