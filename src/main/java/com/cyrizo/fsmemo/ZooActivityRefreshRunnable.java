/*
 * Runnable that calls enableClickHandling on the captured ZooActivity each time it runs, just as
 * ZooActivityReloadRunnable does.
 */
package com.cyrizo.fsmemo;

final class ZooActivityRefreshRunnable implements Runnable {
  private final ZooActivity activity;

  private ZooActivityRefreshRunnable(ZooActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(ZooActivity activity) {
    return new ZooActivityRefreshRunnable(activity);
  }

  @Override
  public void run() {
    activity.enableClickHandling();
  }
}
