package com.cyrizo.fsmemo.ext.domain;

/**
 * Immutable width and height.
 */
public class Size {

  public static final Size DEFAULT = new Size(1.0D, 1.0D);

  public final double width;

  public final double height;

  public Size(double width, double height) {
    this.width = width;
    this.height = height;
  }
}
