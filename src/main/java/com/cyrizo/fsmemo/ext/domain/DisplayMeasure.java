/*
 * Immutable measure made of a base size with depth, an x offset and a width. DEFAULT uses a 1 by 1
 * base with depth 0, offset 0 and width 1.
 */
package com.cyrizo.fsmemo.ext.domain;

import lombok.Data;

import java.beans.ConstructorProperties;

@Data
public final class DisplayMeasure {

  public static final DisplayMeasure DEFAULT = new DisplayMeasure(new SizeWithDepth(1.0D, 1.0D, 0.0D), 0.0D, 1.0D);

  /**
   * Transient, so Gson leaves it out and Lombok's equals and hashCode skip it.
   */
  public final transient SizeWithDepth base;

  public final double offsetX;

  public final double width;

  @ConstructorProperties({"base", "offsetX", "width"})
  public DisplayMeasure(SizeWithDepth base, double offsetX, double width) {
    this.base = base;
    this.offsetX = offsetX;
    this.width = width;
  }

}
