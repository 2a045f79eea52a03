/*
 * Stateless singleton click listener whose tap only calls ExitDialog.noop. It is attached to the
 * exit dialog's background view.
 */
package com.cyrizo.fsmemo.popup;

import android.view.View;

final class ExitNoopClick implements View.OnClickListener {
  private ExitNoopClick() {
  }


  public static View.OnClickListener create() {
    return INSTANCE;

  }

  @Override
  public final void onClick(View view) {
    ExitDialog.noop();
  }
  /**
   * Created when the class loads, so create returns this same instance every time.
   */
  private static final ExitNoopClick INSTANCE = new ExitNoopClick();
}
