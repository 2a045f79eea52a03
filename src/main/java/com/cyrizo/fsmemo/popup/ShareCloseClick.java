package com.cyrizo.fsmemo.popup;

import android.view.View;

import com.cyrizo.fsmemo.FragmentHost;

/**
 * Close button listener. It only hides this share screen through the host and shows nothing in its
 * place.
 */
final class ShareCloseClick implements View.OnClickListener {
  private final FbShareScreen screen;
  private final FragmentHost navigator;

  private ShareCloseClick(FbShareScreen screen, FragmentHost navigator) {
    this.screen = screen;
    this.navigator = navigator;
  }


  public static View.OnClickListener create(FbShareScreen screen,
      FragmentHost navigator) {
    return new ShareCloseClick(screen, navigator);
  }
  @Override
  public final void onClick(View view) {
    navigator.hideFragment(screen);
  }
}
