/*
 * Runnable that asks the TutorialFragment's Router2 to popIfType with DisplayMode.NORMAL;
 * TutorialJsBridge runs it on the UI thread when the tutorial is closed.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.DisplayMode;

final class ShowNormalModeTask implements Runnable {
  private final TutorialFragment fragment;

  private ShowNormalModeTask(TutorialFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(TutorialFragment fragment) {
    return new ShowNormalModeTask(fragment);
  }

  @Override
  public void run() {
      fragment.navigator.popIfType(DisplayMode.NORMAL);
  }
}
