/*
 * Counts bare accesses in AppPreferences, stopping at 11, and on some counts also sets the
 * fb-connect flag.
 */
package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.ext.util.MiscUtils;
import com.cyrizo.fsmemo.ext.util.OptionalUtil;

final class CountRunnable implements Runnable {
  private final AppPreferences prefs;

  private CountRunnable(AppPreferences prefs) {
    this.prefs = prefs;
  }

  public static Runnable of(AppPreferences prefs) {
    return new CountRunnable(prefs);
  }

  @Override public final void run() {
    // A count that was never stored reads as 0.
    int count = OptionalUtil.intOrDefault((Integer) prefs.prefs.get("bareAccessCount", Integer.class), 0);
    // Once the count reaches 11, nothing more is stored or flagged.
    if (count < 11) {
      prefs.setBareAccessCount(count + 1);
      // The test uses the old count, before the increment.
      if (MiscUtils.positiveModThree(count) == 0) {
        prefs.setFbConnect(true);
      }
    }
  }
}
