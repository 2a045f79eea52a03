/*
 * An Rx callback that, for each emitted Boolean, calls EditFragment.bindClick with the captured
 * image view, controller and event.
 */
package com.cyrizo.fsmemo.binding;

import android.widget.ImageView;

import com.cyrizo.fsmemo.context.EditEvent;

final class ImageVisibilityAction implements rx.functions.Action1 {
  private final ImageView view;
  private final WorkspaceController viewModel;
  private final EditEvent presenter;

  private ImageVisibilityAction(final ImageView view, final WorkspaceController viewModel, final EditEvent presenter) {
    this.view = view;
    this.viewModel = viewModel;
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(final ImageView view, final WorkspaceController viewModel, final EditEvent presenter) {
    return new ImageVisibilityAction(view, viewModel, presenter);
  }

  @Override
  public final void call(final Object p1) {
    // All three captured objects stay the same across emissions, so only the Boolean changes from
    // call to call. An item that is not a Boolean fails the cast.
    EditFragment.bindClick(this.view, this.viewModel, this.presenter, (Boolean) p1);
  }
}
