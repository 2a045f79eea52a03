/*
 * Immutable width and height pair with value equality. It can be applied to an Android view and
 * has a null-safe Gson adapter.
 */
package com.cyrizo.fsmemo.ext.domain;

import com.google.gson.TypeAdapter;

@lombok.EqualsAndHashCode
public class Size {

  public static final Size DEFAULT = new Size(1.0D, 1.0D);

  public final double width;

  public final double height;

  public Size(double width, double height) {
    this.width = width;
    this.height = height;
  }

  public static Size of(int width, int height) {
    return new Size(width, height);
  }

  /** Sets the view's layout size; the caller requests the layout. */
  public final void applyTo(android.view.View view) {
    // The casts truncate toward zero, so a width of 2.9 becomes 2.
    com.cyrizo.fsmemo.ext.util.app.Views.setSize(view, (int) width, (int) height);
  }

  public static TypeAdapter<Size> typeAdapter() {
    // nullSafe writes a null Size as JSON null and reads JSON null back as null.
    return new SizeTypeAdapter().nullSafe();
  }
}
