/*
 * Runnable that calls ZooActivity.refreshWithComponent with the activity and component captured by
 * create, each time it runs.
 */
package com.cyrizo.fsmemo;

final class ZooActivityRefreshAction implements Runnable {
  private final ZooActivity activity;

  private final ZooActivityComponent component;

  private ZooActivityRefreshAction(ZooActivity activity, ZooActivityComponent component) {
    this.activity = activity;
    this.component = component;
  }

  public static Runnable create(ZooActivity activity, ZooActivityComponent component) {
    return new ZooActivityRefreshAction(activity, component);
  }

  @Override
  public void run() {
    ZooActivity.refreshWithComponent(activity, component);
  }
}
