/*
 * Fixed palette of six fully opaque colours (alpha 0xFF). Each constant keeps an ArgbColor, built
 * once from its packed ARGB int when the enum loads.
 */
package com.cyrizo.fsmemo.ext.drawing;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.annotation.TypeTagB;
import com.cyrizo.fsmemo.ext.util.app.ArgbColor;

@ModelMarker
@TypeTagB
public enum ColorChoice {
  BLACK(0xFF000000),
  GREY(0xFF808080),
  BLUE(0xFF0B79BF),
  RED(0xFFFF0000),
  PINK(0xFFF6A3B7),
  WHITE(0xFFFFFFFF);

  public final ArgbColor value;

  ColorChoice(final int argb) {
    this.value = ArgbColor.fromArgb(argb);
  }
}
