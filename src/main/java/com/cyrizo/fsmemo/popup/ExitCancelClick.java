/*
 * Click listener that passes its ExitDialog and OverlayManager to the static ExitDialog.cancelExit
 * on each tap. It keeps no state beyond those two references. ExitDialogInjector attaches it to
 * the exit_cancel view.
 */
package com.cyrizo.fsmemo.popup;

import android.view.View;

import com.cyrizo.fsmemo.OverlayManager;

final class ExitCancelClick implements View.OnClickListener {
  private final ExitDialog dialog;
  private final OverlayManager navigator;

  private ExitCancelClick(ExitDialog dialog, OverlayManager navigator) {
    this.dialog = dialog;
    this.navigator = navigator;
  }


  public static View.OnClickListener create(ExitDialog dialog,
      OverlayManager navigator) {
    return new ExitCancelClick(dialog, navigator);
  }

  @Override
  public final void onClick(View view) {
    ExitDialog.cancelExit(dialog, navigator);
  }
}
