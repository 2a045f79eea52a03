/*
 * Fills a PopupFragment's fields from four providers and then sets up its page. It loads the
 * banner, configures the WebView found in the fragment's view with a client, a JavaScript bridge
 * named Android, JavaScript turned on and a transparent background, and loads the model's HTML
 * asset. Finally it subscribes the fragment, through its scope, to the locale subject with a
 * language action and an error action. Because injectMembers reads getView(), it has to run after
 * the fragment's view exists.
 */
package com.cyrizo.fsmemo.di;

import android.view.View;
import android.webkit.WebView;

import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.Router2;
import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.inmobi.ads.InMobiBanner;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class HtmlPageFragmentInjector implements MembersInjector<PopupFragment> {
  private final Provider<Router2> navigatorProvider;
  private final Provider<AppPreferences> prefsProvider;
  private final Provider<rx.subjects.BehaviorSubject<LocaleManager>> localeSubjectProvider;
  private final Provider<ErrorLogger> errorReporterProvider;

  @Override
  public void injectMembers(PopupFragment instance) {
    // Null is rejected before any provider is queried or any field written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navigator = navigatorProvider.get();
    instance.settings = prefsProvider.get();
    instance.languageSubject = localeSubjectProvider.get();
    instance.helper = errorReporterProvider.get();
    ((InMobiBanner) instance.getView().findViewById(R.id.banner)).load();
    instance.webView = (WebView) instance.getView().findViewById(R.id.webview);
    // Client and bridge both keep a reference to the fragment; page scripts reach the bridge under
    // the name Android.
    instance.webView.setWebViewClient(new LanguageWebViewClient(instance));
    instance.webView.addJavascriptInterface(new WebBridge(instance, instance.getActivity()),
        "Android");
    // Set before the page load below, so the page's own scripts and the later javascript: URLs can
    // run.
    instance.webView.getSettings().setJavaScriptEnabled(true);
    instance.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    // ARGB value with zero alpha, so whatever lies behind the WebView shows through.
    instance.webView.setBackgroundColor(0x00000000);
    // loading actual html file from assets
    if (instance.model.contains(".html")) {
      instance.webView.loadUrl("file:///android_asset/html/" + instance.model);
    }
    // Comes after the field assignments because it passes languageSubject and helper, both
    // injected above, to the subscription.
    instance.getScope().subscribe(instance.languageSubject, LanguageSelectAction.create(instance),
        ErrorHandlerAction.create(instance.helper));
  }

  private HtmlPageFragmentInjector(Provider<Router2> navigatorProvider,
      Provider<AppPreferences> prefsProvider,
      Provider<rx.subjects.BehaviorSubject<LocaleManager>> localeSubjectProvider,
      Provider<ErrorLogger> errorReporterProvider) {
    // Plain asserts only check when Java assertions are enabled; otherwise a null provider first
    // shows up as a NullPointerException on get().
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert localeSubjectProvider != null;
    this.localeSubjectProvider = localeSubjectProvider;
    assert errorReporterProvider != null;
    this.errorReporterProvider = errorReporterProvider;
  }

  /**
   * The constructor is private, so this factory is the only way to obtain the injector.
   */
  public static MembersInjector<PopupFragment> create(Provider<Router2> navigatorProvider,
      Provider<AppPreferences> prefsProvider,
      Provider<rx.subjects.BehaviorSubject<LocaleManager>> localeSubjectProvider,
      Provider<ErrorLogger> errorReporterProvider) {
    return new HtmlPageFragmentInjector(navigatorProvider, prefsProvider, localeSubjectProvider,
        errorReporterProvider);
  }
}
