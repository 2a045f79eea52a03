package com.cyrizo.fsmemo.popup;

import android.view.View;

import com.cyrizo.fsmemo.FragmentHost;

/**
 * Share button listener. Each tap builds a new WatchTrailerDialog and shows it, then hides the
 * share screen.
 */
final class ShareFbClick implements View.OnClickListener {
  private final FbShareScreen screen;
  private final FragmentHost navigator;

  private ShareFbClick(FbShareScreen screen, FragmentHost navigator) {
    this.screen = screen;
    this.navigator = navigator;
  }


  public static View.OnClickListener create(FbShareScreen screen,
      FragmentHost navigator) {
    return new ShareFbClick(screen, navigator);

  }

  @Override
  public final void onClick(View view) {
    navigator.showFragment(new WatchTrailerDialog());
    navigator.hideFragment(screen);

  }
}
