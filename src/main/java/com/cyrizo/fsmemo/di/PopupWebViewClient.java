/*
 * WebViewClient that, after every page finish, first selects the page language from the saved
 * locale and then runs the JavaScript URL it was given at construction.
 */
package com.cyrizo.fsmemo.di;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Locale;

class PopupWebViewClient extends WebViewClient {
       final String url;
       final PopupFragment2 popupFragment;

       PopupWebViewClient(PopupFragment2 fragment, String url) {
                popupFragment = fragment;
                this.url = url;
       }

       @Override
       public void onPageFinished(WebView view, String url) {
                // A German locale selects 'deu'. A null locale or any other language selects
                // 'eng'.
                Locale currentLocale = popupFragment.settings.getLocale();
                if (currentLocale != null) {
                         if (currentLocale.getLanguage().equals(Locale.GERMAN.getLanguage())) {
                                  view.loadUrl("javascript:selectLang('deu');");
                         } else {
                                  view.loadUrl("javascript:selectLang('eng');");
                         }
                } else {
                         view.loadUrl("javascript:selectLang('eng');");
                }
                // The stored field is used here, not the finished page's url parameter, so the
                // chosen popup call runs after the language is set.
                view.loadUrl(this.url);
       }
}
