/*
 * Click listener that calls Activity.finish on the captured ZooActivity for every click, whatever
 * view was clicked. ZooActivityCloseAction calls finishScreen instead.
 */
package com.cyrizo.fsmemo;

import android.view.View;

final class ZooActivityFinishClickListener implements View.OnClickListener {
  private final ZooActivity activity;

  private ZooActivityFinishClickListener(ZooActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(ZooActivity activity) {
    return new ZooActivityFinishClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
