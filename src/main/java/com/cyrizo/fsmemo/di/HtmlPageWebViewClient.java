/*
 * WebViewClient for the store popup that, each time a page finishes loading, first selects the
 * page language from the locale held in the fragment's shareHelper and then hands the page the
 * fragment's items as JSON.
 */
package com.cyrizo.fsmemo.di;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Locale;

class HtmlPageWebViewClient extends WebViewClient {
    final StorePopupFragment fragment;
    HtmlPageWebViewClient(StorePopupFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url){
        Locale locale = fragment.shareHelper.getLocale();
        // German gives 'deu'; any other language, or no stored locale, gives 'eng'. E.g.
        // Locale.FRENCH selects 'eng'.
        if (locale != null) {
            if (locale.getLanguage().equals(Locale.GERMAN.getLanguage()))
                view.loadUrl("javascript:selectLang('deu');");
            else
                view.loadUrl("javascript:selectLang('eng');");
        } else
        view.loadUrl("javascript:selectLang('eng');");
        // Issued after selectLang; buildItemsJson's output is embedded directly as the argument of
        // loadItem.
        view.loadUrl("javascript:loadItem(" + fragment.buildItemsJson() + ");");
    }
}
