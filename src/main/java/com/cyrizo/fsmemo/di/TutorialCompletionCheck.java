/*
 * Back handler that TutorialFragment registers for tutorial.html: handleBack returns true while
 * tutorialStep is above zero, that is from its initial 2 until TutorialJsBridge sets it to 0.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.core.BackHandler;

final class TutorialCompletionCheck implements BackHandler {
  private final TutorialFragment fragment;

  private TutorialCompletionCheck(TutorialFragment fragment) {
    this.fragment = fragment;
  }

  public static BackHandler create(TutorialFragment fragment) {
    return new TutorialCompletionCheck(fragment);
  }

  @Override
  public boolean handleBack() {
    return fragment.tutorialStep > 0;
  }
}
