/*
 * Guava supplier that reads the color field of its StrokeLayer on each get, so callers see the
 * current color rather than one captured at creation.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.StrokeLayer;

/**
 * Supplier for {@link StrokeLayer#color}.
 *
 */
final class ColorSupplier2 implements com.google.common.base.Supplier {

  private final StrokeLayer draft;

  @Override
  public final Object get() {
    return draft.color;
  }

  private ColorSupplier2(StrokeLayer draft) {
    this.draft = draft;
  }

  public static com.google.common.base.Supplier create(StrokeLayer draft) {

    return new ColorSupplier2(draft);
  }
}
