/*
 * Click listener that passes its ExitDialog and OverlayManager to the static ExitDialog.closeExit
 * on each tap. It holds nothing else. ExitDialogInjector attaches it to the exit_close view.
 */
package com.cyrizo.fsmemo.popup;

import android.view.View;

import com.cyrizo.fsmemo.OverlayManager;

final class ExitCloseClick implements View.OnClickListener {
  private final ExitDialog dialog;
  private final OverlayManager navigator;

  private ExitCloseClick(ExitDialog dialog, OverlayManager navigator) {
    this.dialog = dialog;
    this.navigator = navigator;
  }


  public static View.OnClickListener create(ExitDialog dialog,
      OverlayManager navigator) {
    return new ExitCloseClick(dialog, navigator);
  }

  @Override
  public final void onClick(View view) {
    ExitDialog.closeExit(dialog, navigator);
  }
}
