/*
 * An Rx callback that passes each emitted Boolean, with the captured ImageView, to
 * EditFragment.applyFilter.
 */
package com.cyrizo.fsmemo.binding;

import android.widget.ImageView;

final class ImageVisibilityAction2 implements rx.functions.Action1 {
  private final ImageView view;

  private ImageVisibilityAction2(final ImageView view) {
    this.view = view;
  }

  public static rx.functions.Action1 create(final ImageView view) {
    return new ImageVisibilityAction2(view);
  }

  @Override
  public final void call(final Object p1) {
    // A value that is not a Boolean fails the cast before the view is touched.
    EditFragment.applyFilter(this.view, (Boolean) p1);
  }
}
