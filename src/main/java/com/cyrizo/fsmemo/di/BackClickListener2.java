package com.cyrizo.fsmemo.di;

import android.view.View;
import android.view.View.OnClickListener;

import com.cyrizo.fsmemo.ContentManager;

/**
 * Click listener that passes its ContentManager to MemoViewFragment.access$1300; the clicked view
 * is not used.
 */
final class BackClickListener2 implements OnClickListener {
  private final ContentManager activity;

  private BackClickListener2(ContentManager activity) {
    this.activity = activity;
  }

  public static OnClickListener create(ContentManager activity) {
    return new BackClickListener2(activity);
  }

  @Override
  public final void onClick(View view) {
    MemoViewFragment.access$1300(this.activity);
  }
}
