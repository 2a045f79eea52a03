package com.cyrizo.fsmemo.di;

import android.view.View;
import android.view.View.OnClickListener;

import com.cyrizo.fsmemo.ContentManager;

final class RefreshClickListener implements OnClickListener {
  private final ContentManager activity;

  private RefreshClickListener(ContentManager activity) {
    this.activity = activity;
  }

  public static OnClickListener create(ContentManager activity) {
    return new RefreshClickListener(activity);
  }

  @Override
  public final void onClick(View view) {
    // Each click forwards the stored ContentManager to access$1600; the clicked view is ignored.
    MemoViewFragment.access$1600(this.activity);
  }
}
