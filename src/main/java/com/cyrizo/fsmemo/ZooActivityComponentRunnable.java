/*
 * Runnable that, when run, passes the ZooActivity and ZooActivityComponent captured at creation to
 * ZooActivity.initWithComponent. Posting it therefore defers that call while keeping both
 * references alive.
 */
package com.cyrizo.fsmemo;

final class ZooActivityComponentRunnable implements Runnable {
  private final ZooActivity activity;

  private final ZooActivityComponent component;

  private ZooActivityComponentRunnable(ZooActivity activity, ZooActivityComponent component) {
    this.activity = activity;
    this.component = component;
  }

  public static Runnable create(ZooActivity activity, ZooActivityComponent component) {
    return new ZooActivityComponentRunnable(activity, component);
  }

  @Override
  public void run() {
    ZooActivity.initWithComponent(activity, component);
  }
}
