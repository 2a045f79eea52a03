/*
 * Size with an added depth.
 */
package com.cyrizo.fsmemo.ext.domain;

/**
 * Equality comes from Size, so depth is not compared.
 */
public class SizeWithDepth extends Size {

  public final double depth;

  public SizeWithDepth(double width, double height, double depth) {
    super(width, height);
    this.depth = depth;
  }
}
