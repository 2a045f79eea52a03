/*
 * Page client that, after each page load, sets the page language from the app preferences and then
 * passes the group key and index into getData.
 */
package com.cyrizo.fsmemo.di;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Locale;

class UnlockWebViewClient extends WebViewClient {

final UnlockAnimalFragment fragment;
    final String groupKey;
    final int tagValue;
    UnlockWebViewClient(UnlockAnimalFragment fragment, String groupKey, int tagValue) {
        super();
        this.fragment = fragment;
        this.groupKey = groupKey;
        this.tagValue = tagValue;
    }
    @Override
    public void onPageFinished(WebView view, String url) {
        // German gives deu; any other language, or a null locale, gives eng.
        Locale locale = fragment.localeProvider.getLocale();
        if (locale != null) {
            if (!locale.getLanguage().equals(Locale.GERMAN.getLanguage())) {
                view.loadUrl("javascript:selectLang('eng');");
            } else {

                view.loadUrl("javascript:selectLang('deu');");

            }
        } else {
            view.loadUrl("javascript:selectLang('eng');");
        }
        // Example: groupKey g1 and tagValue 3 produce javascript:getData('g1',3).
        view.loadUrl("javascript:getData('" + groupKey + "'," + tagValue + ")");
    }

}
