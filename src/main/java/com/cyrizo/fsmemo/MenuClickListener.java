/*
 * Click listener that runs navigator.popIfType(DisplayMode.NORMAL) for the menu fragment, posted
 * through runOnUiThread so the router is only touched on the UI thread.
 */
package com.cyrizo.fsmemo;

import android.view.View;

final class MenuClickListener implements View.OnClickListener {
  private final MenuFragment fragment;

  private MenuClickListener(MenuFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(MenuFragment fragment) {
    return new MenuClickListener(fragment);
  }

  @Override public final void onClick(View v) {
    fragment.getActivity().runOnUiThread(new Runnable() {
      @Override public final void run() {
        fragment.navigator.popIfType(DisplayMode.NORMAL);
      }
    });
  }
}
