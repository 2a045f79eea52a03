/*
 * A back handler bound to one FragmentManager. Its answer to a back press is whatever
 * EditFragment.popChildBackStack returns for that manager.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.core.BackHandler;

final class FragmentCheckAction implements BackHandler {
  /**
   * The manager is captured once, at creation, and reused for every back press.
   */
  private final android.support.v4.app.FragmentManager field;

  private FragmentCheckAction(final android.support.v4.app.FragmentManager field) {
    this.field = field;
  }

  public static BackHandler create(final android.support.v4.app.FragmentManager field) {
    return new FragmentCheckAction(field);
  }

  @Override
  public final boolean handleBack() {
    return EditFragment.popChildBackStack(this.field);
  }
}
