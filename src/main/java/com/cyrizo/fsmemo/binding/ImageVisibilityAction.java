package com.cyrizo.fsmemo.binding;

import android.widget.ImageView;

import com.cyrizo.fsmemo.context.EditEvent;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Holds one view, controller and event so that each Boolean from the stream is applied together
 * with them. One instance serves one binding.
 */
final class ImageVisibilityAction implements rx.d.c_2 {
  private final ImageView view;
  private final WorkspaceController viewModel;
  private final EditEvent presenter;

  private ImageVisibilityAction(final ImageView view, final WorkspaceController viewModel, final EditEvent presenter) {
    this.view = view;
    this.viewModel = viewModel;
    this.presenter = presenter;
  }

  public static rx.d.c_2 create(final ImageView view, final WorkspaceController viewModel, final EditEvent presenter) {
    return new ImageVisibilityAction(view, viewModel, presenter);
  }

  @Override
  @LambdaForm$Hidden
  public final void a(final Object p1) {
    // A value that is not a Boolean throws ClassCastException here. A null value passes the cast.
    EditFragment.access$2800(this.view, this.viewModel, this.presenter, (Boolean) p1);
  }
}
