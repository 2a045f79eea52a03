/*
 * Object exposed to the menu page's JavaScript: console decodes a JSON command with Gson and
 * dispatches it, and getView reports the name MenuFragment. Menu tags become navigation, popups or
 * loginManager actions, and music commands change the saved setting and start or stop
 * MusicService.
 */
package com.cyrizo.fsmemo;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.cyrizo.fsmemo.app.FacebookSharer;
import com.cyrizo.fsmemo.di.GalleryFragment;
import com.cyrizo.fsmemo.menu.MenuInfo;
import com.cyrizo.fsmemo.music.MusicService;

class MenuJavascriptBridge {
  final MenuFragment fragment;
  Context context;

  MenuJavascriptBridge(MenuFragment fragment, Context context) {
    this.fragment = fragment;
    this.context = context;
  }

  // Commands from the page arrive as JSON with a method name and a menu tag
  @JavascriptInterface public void console(String gson) {
    // Invalid JSON makes Gson throw; a payload without a method leaves info.method null, and the
    // equals call below then throws.
    MenuInfo info = new com.google.gson.Gson().fromJson(gson, MenuInfo.class);

    if (info.method.equals("menu")) {
      // Tags outside 0 to 10 match no case and do nothing; for example, tag 2 opens the store
      // popup with buy_stamp.html.
      switch (info.tag) {
        case 0:
          fragment.showStorePopup("buy_memo.html");
          break;
        case 1:
          fragment.getActivity().runOnUiThread(new Runnable() {
            @Override public final void run() {
              fragment.navigator.popIfType(DisplayMode.NORMAL);
              fragment.navigator.showFragmentOfClass(GalleryFragment.class);
            }
          });
          break;
        case 2:
          fragment.showStorePopup("buy_stamp.html");
          break;
        // Tags 3 to 5 pop the NORMAL entry and then run the fragment's injected intent action,
        // both inside one UI-thread task.
        case 3:
          fragment.getActivity().runOnUiThread(new Runnable() {
            @Override public final void run() {
              fragment.navigator.popIfType(DisplayMode.NORMAL);
              fragment.closeAction.run();
            }
          });
          break;
        case 4:
          fragment.getActivity().runOnUiThread(new Runnable() {
            @Override public final void run() {
              fragment.navigator.popIfType(DisplayMode.NORMAL);
              fragment.reloadAction.run();
            }
          });
          break;
        case 5:
          fragment.getActivity().runOnUiThread(new Runnable() {
            @Override public final void run() {
              fragment.navigator.popIfType(DisplayMode.NORMAL);
              fragment.backAction.run();
            }
          });
          break;
        case 6:
          fragment.showMenuPopup("language");
          break;
        case 7:
          fragment.showMenuPopup("buy crystals");
          break;
        // Tag 8 calls popAllEntries rather than popping a single NORMAL entry.
        case 8:
          fragment.getActivity().runOnUiThread(new Runnable() {
            @Override public final void run() {
              fragment.navigator.popAllEntries();
            }
          });
          break;
        case 9:
          fragment.getActivity().runOnUiThread(new Runnable() {
            @Override public final void run() {
              FacebookSharer manager = fragment.loginManager;

              // An existing access token is logged out first; shareEntry(null) then runs whether
              // or not a logout happened.
              if (FacebookSharer.currentAccessToken() != null) {
                FacebookSharer.loginManager().logOut();
              }

              manager.shareEntry(null);
            }
          });
          break;
        case 10:
          fragment.getActivity().runOnUiThread(new Runnable() {
            @Override public final void run() {
              fragment.loginManager.fetchFriends();
            }
          });
          break;
      }
    } else if (info.method.equals("stop_music")) {
      // The saved flag changes before the service call, so stop_music is remembered even if no
      // service is running; play_music does the same with startService.
      fragment.appSettings.setMusic(false);
      Intent stopMusic = new Intent(fragment.getActivity(), MusicService.class);
      fragment.getActivity().stopService(stopMusic);
    } else if (info.method.equals("play_music")) {
      fragment.appSettings.setMusic(true);
      Intent startMusic = new Intent(fragment.getActivity(), MusicService.class);
      fragment.getActivity().startService(startMusic);
    }
  }

  /**
   * Lets the page script ask which native view hosts it; the answer is always the constant
   * MenuFragment.
   */
  @JavascriptInterface public String getView() {
    return "MenuFragment";
  }
}
