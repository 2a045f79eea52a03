/*
 * WebViewClient for the menu page that, after each page load, pushes native state into it through
 * javascript: URLs: the saved language, whether a TokenSocialAccess user is present, and the music
 * button state.
 */
package com.cyrizo.fsmemo;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyrizo.fsmemo.ext.userdata.TokenSocialAccess;
import com.cyrizo.fsmemo.purchase.UserTypeMapper;

import java.util.Locale;

class MenuWebViewClient extends WebViewClient {
  final MenuFragment fragment;

  MenuWebViewClient(MenuFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override public void onPageFinished(WebView wv, String url) {
    // A null locale and English both select 'eng'; any other language, such as German or French,
    // selects 'deu'.
    Locale sLocale = fragment.appSettings.getLocale();
    if (sLocale == null) wv.loadUrl("javascript:selectLang('eng');");
    else if (Locale.ENGLISH.getLanguage().equals(sLocale.getLanguage())) wv.loadUrl("javascript:selectLang('eng');");
    else wv.loadUrl("javascript:selectLang('deu');");

    // Set Facebook status
    fragment.getScope().subscribe(
        fragment.appComponent.userChanges.get().source.map(UserTypeMapper.create(TokenSocialAccess.class)),
        new rx.functions.Action1() {
          @Override public final void call(Object o) {
            java8.util.Optional optional = (java8.util.Optional) o;

            // An Optional holding a value sends fb_status(true) and an empty one fb_status(false);
            // each later emission updates the page again.
            if (optional.isPresent()) {
              fragment.getActivity().runOnUiThread(new Runnable() {
                public final @Override void run() {
                  fragment.webView.loadUrl("javascript:fb_status(true);");
                }
              });
            } else {
              fragment.getActivity().runOnUiThread(new Runnable() {
                public final @Override void run() {
                  fragment.webView.loadUrl("javascript:fb_status(false);");
                }
              });
            }
          }
        },
        ErrorReportAction.create(fragment.errorHandler));

    // With music off nothing is sent, so the button keeps the state the page gave it.
    if (fragment.appSettings.isMusic()) wv.loadUrl("javascript:changeMusicBtn(1);");
  }
}
