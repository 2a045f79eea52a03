/*
 * Three text size steps with fractional values; closest maps any value to the nearest step.
 */
package com.cyrizo.fsmemo.ext.drawing;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.annotation.TypeTagB;

import java.util.EnumSet;

@ModelMarker
@TypeTagB
public enum SizeLevel {
  TINY(0.052),
  NORMAL(0.070),
  LARGE(0.088);

  public final double value;

  SizeLevel(final double value) {
    this.value = value;
  }

  /**
   * Linear scan with strict <, so a tie keeps the earlier level, and NaN never compares less,
   * giving null. Example: 0.06 is 0.008 from TINY and 0.01 from NORMAL, so TINY.
   */
  public static SizeLevel closest(final double value) {
    SizeLevel closestLevel = null;
    double minDelta = Double.MAX_VALUE;
    for (SizeLevel level : EnumSet.allOf(SizeLevel.class)) {
      final double delta = Math.abs(value - level.value);
      if (delta < minDelta) {
        minDelta = delta;
        closestLevel = level;
      }
    }
    return closestLevel;
  }
}
