package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.core.BackHandler;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Back handler tied to one captured field.
 */
final class FragmentCheckAction implements BackHandler {
  private final android.support.v4.app.bi field;

  private FragmentCheckAction(final android.support.v4.app.bi field) {
    this.field = field;
  }

  public static BackHandler create(final android.support.v4.app.bi field) {
    return new FragmentCheckAction(field);
  }

  @Override
  @LambdaForm$Hidden
  public final boolean handleBack() {
    // The boolean returned here is the back-handling answer and is passed through unchanged.
    return EditFragment.access$1600(this.field);
  }
}
