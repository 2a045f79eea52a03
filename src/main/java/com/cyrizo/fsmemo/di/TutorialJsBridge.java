/*
 * Receives JSON messages from the tutorial page through console and acts on their "method" field:
 * choose_language sets and publishes the locale, and close_tutorial ends the tutorial and stores
 * the settings it implies.
 */
package com.cyrizo.fsmemo.di;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.cyrizo.fsmemo.R;
import com.google.gson.Gson;

import java.util.Locale;
import java.util.Map;

class TutorialJsBridge {

    final TutorialFragment fragment;
    Context context;

    TutorialJsBridge(TutorialFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }


    @JavascriptInterface
	public void console(String params) {
		// params must be a JSON object with a "method" entry; without one, toString() on the
		// missing value throws NullPointerException.
		Map callData = new Gson().fromJson(params, Map.class);
		String method = callData.get("method").toString();
		if (method.equals("choose_language")) {
			// Only tag "eng" picks English; any other tag, e.g. "deu", picks German.
			if (callData.get("tag").toString().equals("eng")) {
				fragment.localeHolder.setLocale(Locale.ENGLISH);
			} else {
				fragment.localeHolder.setLocale(Locale.GERMAN);
			}
			// Publishing the LocaleManager reaches LocaleResultHandler, which posts the matching
			// selectLang task back to the WebView.
			fragment.localeSubject.onNext(fragment.localeHolder);
		} else if (method.equals("close_tutorial")) {
			fragment.tutorialStep=0;
			// Bridge calls run off the UI thread, so the navigation is handed to runOnUiThread,
			// while the preference writes below run here directly.
			fragment.getActivity().runOnUiThread(ShowNormalModeTask.create(fragment));
			fragment.prefs.setIntroVersion(fragment.resources.getInteger(R.integer.current_intro_version));
			fragment.prefs.setFbConnect(true);
			fragment.prefs.dailyCoinsStore.put("isNormal",null);
		}
    }

    @JavascriptInterface
    public String getView() { return "webFragment";	}
}
