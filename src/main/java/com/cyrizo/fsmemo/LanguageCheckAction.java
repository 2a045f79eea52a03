/*
 * Rx callback that takes a LocaleManager, reads its locale and calls selectLang in the fragment's
 * WebView, posting the call through runOnUiThread because a WebView must be used on the UI thread.
 */
package com.cyrizo.fsmemo;

import java.util.Locale;

final class LanguageCheckAction implements rx.functions.Action1 {
  private final MenuFragment fragment;

  private LanguageCheckAction(MenuFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(MenuFragment fragment) {
    return new LanguageCheckAction(fragment);
  }

  @Override public final void call(Object o1) {
    LocaleManager o = LocaleManager.class.cast(o1);
    Locale flag = o.getLocale();

    // A locale with an empty language code selects 'eng'; every other language selects 'deu'.
    if (flag.getLanguage().equals("")) {
      fragment.getActivity().runOnUiThread(new Runnable() {
        @Override public void run() {
          fragment.webView.loadUrl("javascript:selectLang('eng');");
        }
      });
    } else {
      fragment.getActivity().runOnUiThread(new Runnable() {
        @Override public void run() {
          fragment.webView.loadUrl("javascript:selectLang('deu');");
        }
      });
    }
  }
}
