/*
 * Runnable that calls enableClickHandling on the captured ZooActivity each time it runs, just as
 * ZooActivityRefreshRunnable does.
 */
package com.cyrizo.fsmemo;

final class ZooActivityReloadRunnable implements Runnable {
  private final ZooActivity activity;

  private ZooActivityReloadRunnable(ZooActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(ZooActivity activity) {
    return new ZooActivityReloadRunnable(activity);
  }

  @Override
  public void run() {
    activity.enableClickHandling();
  }
}
