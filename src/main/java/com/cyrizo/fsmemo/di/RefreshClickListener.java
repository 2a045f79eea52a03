/*
 * Click listener that passes its Router2 to MemoViewFragment.openGallery on each click, whichever
 * view was clicked.
 */
package com.cyrizo.fsmemo.di;

import android.view.View;
import android.view.View.OnClickListener;

import com.cyrizo.fsmemo.Router2;

final class RefreshClickListener implements OnClickListener {
  private final Router2 activity;

  private RefreshClickListener(Router2 activity) {
    this.activity = activity;
  }

  /**
   * The private constructor leaves this factory as the only way to build an instance.
   */
  public static OnClickListener create(Router2 activity) {
    return new RefreshClickListener(activity);
  }

  @Override
  public final void onClick(View view) {
    MemoViewFragment.openGallery(this.activity);
  }
}
