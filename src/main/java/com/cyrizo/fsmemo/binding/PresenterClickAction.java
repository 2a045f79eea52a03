/*
 * A click listener that hands the captured controller and event to EditFragment.dispatchEvent on
 * each click.
 */
package com.cyrizo.fsmemo.binding;

import android.view.View;

import com.cyrizo.fsmemo.context.EditEvent;

final class PresenterClickAction implements View.OnClickListener {
  /**
   * Both references are fixed at creation, so the listener acts on the same controller and event
   * for as long as it stays attached.
   */
  private final WorkspaceController viewModel;
  private final EditEvent presenter;

  private PresenterClickAction(final WorkspaceController viewModel, final EditEvent presenter) {
    this.viewModel = viewModel;
    this.presenter = presenter;
  }

  public static View.OnClickListener create(final WorkspaceController viewModel, final EditEvent presenter) {
    return new PresenterClickAction(viewModel, presenter);
  }

  @Override
  public final void onClick(final View p1) {
    // The clicked view is ignored. Every click hands the same captured pair to
    // EditFragment.dispatchEvent.
    EditFragment.dispatchEvent(this.viewModel, this.presenter);
  }
}
