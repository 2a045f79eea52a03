/*
 * Text alignment options, each pairing a StaticLayout alignment with a matching view gravity.
 * NORMAL and OPPOSITE map to start and end, so they follow the text direction and are not fixed to
 * left and right.
 */
package com.cyrizo.fsmemo.ext.memo.text;

import android.text.Layout;
import android.view.Gravity;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.annotation.TypeTagB;

@ModelMarker @TypeTagB public enum TextAlign {

  NORMAL(Layout.Alignment.ALIGN_NORMAL, Gravity.START),
  CENTER(Layout.Alignment.ALIGN_CENTER, Gravity.CENTER_HORIZONTAL),
  OPPOSITE(Layout.Alignment.ALIGN_OPPOSITE, Gravity.END);

  /**
   * Passed to StaticLayout as its alignment when text is laid out.
   */
  public final Layout.Alignment mirror;
  public final int gravity;

  TextAlign(Layout.Alignment mirror, int gravity) {
    this.mirror = mirror;
    this.gravity = gravity;
  }

}
