package com.cyrizo.fsmemo.binding;

import android.widget.ImageView;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Applies each emitted Boolean to the one captured ImageView.
 */
final class ImageVisibilityAction2 implements rx.d.c_2 {
  private final ImageView view;

  private ImageVisibilityAction2(final ImageView view) {
    this.view = view;
  }

  public static rx.d.c_2 create(final ImageView view) {
    return new ImageVisibilityAction2(view);
  }

  @Override
  @LambdaForm$Hidden
  public final void a(final Object p1) {
    // A non-Boolean value throws ClassCastException before the view is touched.
    EditFragment.access$3000(this.view, (Boolean) p1);
  }
}
