/*
 * onNext action for the tutorial's locale subject: for each emitted LocaleManager it posts one of
 * the two selectLang tasks to the fragment's WebView and, when music is enabled in preferences,
 * starts MusicService.
 */
package com.cyrizo.fsmemo.di;

import android.content.Intent;

import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.music.MusicService;

import rx.functions.Action1;

final class LocaleResultHandler implements Action1 {
  private final TutorialFragment fragment;

  private LocaleResultHandler(TutorialFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(TutorialFragment fragment) {
    return new LocaleResultHandler(fragment);
  }

  @Override
  public void call(Object value) {
    final LocaleManager locale = (LocaleManager) value;
		if (locale.getLocale().getLanguage().equals("")) {
			// Emissions can come from TutorialJsBridge.console on the JavaScript bridge thread, so
			// the script is posted to the WebView's UI thread instead of loaded directly.
			fragment.webView.post(ApplyLanguageTask.create(fragment));
		} else {
			fragment.webView.post(ApplyLanguageTaskDeu.create(fragment));
		}

		// Checked on every emission, so each locale change starts MusicService again while music
		// is on; getActivity() must be non-null at that moment.
		if (fragment.prefs.isMusic()){
			Intent intent = new Intent(fragment.getActivity(), MusicService.class);
			fragment.getActivity().startService(intent);
		}
  }
}
