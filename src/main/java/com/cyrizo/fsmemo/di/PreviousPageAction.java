/*
 * Wraps a SplashActivity in a Runnable; each run calls the static SplashActivity.showPreviousPage
 * with the stored activity.
 */
package com.cyrizo.fsmemo.di;

final class PreviousPageAction implements Runnable {
  private final SplashActivity activity;

  private PreviousPageAction(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    SplashActivity.showPreviousPage(activity);
  }

  public static Runnable create(SplashActivity activity) {
    return new PreviousPageAction(activity);
  }
}
