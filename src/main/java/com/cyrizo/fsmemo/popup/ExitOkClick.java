package com.cyrizo.fsmemo.popup;

import android.view.View;

/**
 * Ok button of the exit popup: leaves the app through confirmExit.
 */
final class ExitOkClick implements View.OnClickListener {
  private final ExitDialog dialog;

  private ExitOkClick(ExitDialog dialog) {
    this.dialog = dialog;
  }

  public static View.OnClickListener create(ExitDialog dialog) {
    return new ExitOkClick(dialog);
  }

  @Override
  public final void onClick(View view) {
    ExitDialog.confirmExit(dialog);
  }
}
