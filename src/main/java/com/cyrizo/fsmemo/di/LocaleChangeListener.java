/*
 * Reacts to each LocaleManager passed to an RxJava Action1. It tells the fragment's page which
 * language to show and, when music is enabled in the settings, starts the music service.
 */
package com.cyrizo.fsmemo.di;

import android.content.Intent;

import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.music.MusicService;

final class LocaleChangeListener implements rx.functions.Action1 {
  private final WebFragment fragment;

  private LocaleChangeListener(WebFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(WebFragment fragment) {
    return new LocaleChangeListener(fragment);
  }

  /**
   * Switches the page language to match the new locale and starts the music service if music is
   * enabled.
   */
  @Override
public final void call(Object _updateParameter) {

    WebFragment instance = fragment;
    LocaleManager localeManager = (LocaleManager) _updateParameter;
    // An empty language code selects 'eng'; any non-empty code, whatever the language, selects
    // 'deu'.
    if(localeManager.getLocale().getLanguage().equals("")) {
      // runOnUiThread hands the page call to the activity's UI thread, so the script may run after
      // call has returned.
      instance.getActivity().runOnUiThread(() -> {
        instance.webView.loadUrl("javascript:selectLang('eng');");
      });
    }else {
      instance.getActivity().runOnUiThread(() -> {
        instance.webView.loadUrl("javascript:selectLang('deu');");
      });
    }
    if(instance.settings.isMusic()) {
      Intent musicSvc = new Intent(instance.getActivity(), MusicService.class);
      instance.getActivity().startService(musicSvc);
    }
  }
}
