/*
 * Wraps a SplashActivity in a Runnable; each run calls the static SplashActivity.showNextPage with
 * the stored activity.
 */
package com.cyrizo.fsmemo.di;

final class NextPageAction implements Runnable {
  private final SplashActivity activity;

  private NextPageAction(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    SplashActivity.showNextPage(activity);
  }

  public static Runnable create(SplashActivity activity) {
    return new NextPageAction(activity);
  }
}
