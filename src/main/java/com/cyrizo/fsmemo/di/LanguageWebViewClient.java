/*
 * WebViewClient that, after each page load, calls the page's selectLang function with 'deu' when
 * the owner's locale language is German and with 'eng' otherwise.
 */
package com.cyrizo.fsmemo.di;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Locale;

class LanguageWebViewClient extends WebViewClient {
  final PopupFragment owner;

  LanguageWebViewClient(PopupFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    Locale localCurrentLanguageString = owner.settings.getLocale();
    // A null locale falls back to 'eng', as does any non-German language; a French locale, for
    // example, also gives 'eng'.
    if (localCurrentLanguageString != null) {
      if (localCurrentLanguageString.getLanguage().equals(Locale.GERMAN.getLanguage())) {
        view.loadUrl("javascript:selectLang('deu');");
      } else {
        view.loadUrl("javascript:selectLang('eng');");
      }
    } else {
      view.loadUrl("javascript:selectLang('eng');");
    }
  }
}
