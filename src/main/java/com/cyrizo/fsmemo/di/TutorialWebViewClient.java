/*
 * WebViewClient for the tutorial page that, after each page load, calls selectLang with 'deu' when
 * the locale stored in preferences is German and with 'eng' for any other language or when none is
 * stored.
 */
package com.cyrizo.fsmemo.di;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Locale;

class TutorialWebViewClient extends WebViewClient {
    final TutorialFragment fragment;
    TutorialWebViewClient(TutorialFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url){
    	// Reads the injected prefs, so the fragment must already be injected when the first page
    	// finishes loading.
    	Locale locale = fragment.prefs.getLocale();
		if (locale != null) {
        if (locale.getLanguage().equals(Locale.GERMAN.getLanguage()))
			view.loadUrl("javascript:selectLang('deu');");
        else
			view.loadUrl("javascript:selectLang('eng');");
		} else
			view.loadUrl("javascript:selectLang('eng');");
    }
}
