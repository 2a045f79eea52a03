/*
 * Adapts a MemoPatternsFragment to a click listener: each click on the attached view calls the
 * fragment's static onBackClicked, which dispatches back through the fragment's component.
 */
package com.cyrizo.fsmemo.di;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
  private final MemoPatternsFragment fragment;

  private BackClickListener(MemoPatternsFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(MemoPatternsFragment fragment) {
    return new BackClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    MemoPatternsFragment.onBackClicked(fragment);
  }
}
