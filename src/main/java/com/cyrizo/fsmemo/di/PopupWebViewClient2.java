/*
 * Runs after each page load. It sets up the page script with the chosen language, the fragment's
 * crystal amount and the daily-coins flag, and may then show a one-time Facebook popup.
 */
package com.cyrizo.fsmemo.di;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Locale;

class PopupWebViewClient2 extends WebViewClient {
    final WebFragment popup;

    PopupWebViewClient2(WebFragment popup) {
        this.popup = popup;
    }

    @Override public void onPageFinished(WebView view, String url) {
        Locale locale = popup.settings.getLocale();
        // German selects 'deu'; a null locale and any other language select 'eng'.
        if(locale!=null) {
            if (locale.getLanguage().equals(Locale.GERMAN.getLanguage())) {
                // With crystalAmount 120 and daily coins on, this produces
                // javascript:setupIndex('deu',120,true);.
                String str = "javascript:setupIndex('deu'," + popup.crystalAmount + "," + popup.settings.isDailyCoins() + ");";
                view.loadUrl(str);
            }else {
                String str = "javascript:setupIndex('eng'," + popup.crystalAmount + "," + popup.settings.isDailyCoins() + ");";
                view.loadUrl(str);
            }
        }else {
            String str = "javascript:setupIndex('eng'," + popup.crystalAmount + "," + popup.settings.isDailyCoins() + ");";
            view.loadUrl(str);
        }
        // The popup shows only when daily coins are off and the connect flag is set. Clearing the
        // flag means later page loads skip it until the flag is set again.
        if(!popup.settings.isDailyCoins() && popup.settings.isFbConnect()) {
            view.loadUrl("javascript:callFBPop();");
            popup.settings.setFbConnect(false);
        }
    }
}
