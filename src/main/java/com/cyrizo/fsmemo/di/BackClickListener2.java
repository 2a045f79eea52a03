/*
 * Click listener holding one Router2 that it hands to MemoViewFragment.popToHome on every click;
 * the clicked View is ignored.
 */
package com.cyrizo.fsmemo.di;

import android.view.View;
import android.view.View.OnClickListener;

import com.cyrizo.fsmemo.Router2;

final class BackClickListener2 implements OnClickListener {
  private final Router2 activity;

  private BackClickListener2(Router2 activity) {
    this.activity = activity;
  }

  /**
   * This factory is the only way to build an instance, since the constructor is private.
   */
  public static OnClickListener create(Router2 activity) {
    return new BackClickListener2(activity);
  }

  @Override
  public final void onClick(View view) {
    MemoViewFragment.popToHome(this.activity);
  }
}
