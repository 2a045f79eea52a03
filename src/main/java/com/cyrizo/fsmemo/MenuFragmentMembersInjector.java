/*
 * Hands a MenuFragment its dependencies and then sets up its menu WebView. injectMembers copies
 * one value from each of the eleven providers into the fragment's fields. It then finds the
 * WebView in the fragment's view and sizes it through percent layout info. It attaches a client
 * and a JavaScript bridge, loads the bundled menu page, subscribes to the locale subject within
 * the fragment's scope, and puts a click listener on the background view. Every step after the
 * field copies reads state set by the earlier ones, such as appSettings, localeSubject and
 * errorHandler.
 */
package com.cyrizo.fsmemo;

import android.support.percent.PercentLayoutHelper.PercentLayoutInfo;
import android.support.percent.PercentLayoutHelper.PercentLayoutParams;
import android.view.View;
import android.webkit.WebView;

import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.FacebookSharer;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.cyrizo.fsmemo.purchase.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuFragmentMembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<MetadataIndex> appStateProvider;
  private final Provider<SessionManager> settingsProvider;
  private final Provider<Router2> storeProvider;
  private final Provider<FeedbackIntentFactory> fileProvider;
  private final Provider<RateAppIntent> analyticsProvider;
  private final Provider<JoinUsIntent> databaseProvider;
  private final Provider<AppPreferences> prefsProvider;
  private final Provider<rx.subjects.BehaviorSubject<LocaleManager>> busProvider;
  private final Provider<ErrorLogger> errorHandlerProvider;
  private final Provider<FacebookSharer> scaleProvider;
  private final Provider<LocalizedResources> screenSizeProvider;

  /**
   * The asserts only run when JVM assertions are enabled, so with them off a null provider is
   * stored and fails later, at the first get() in injectMembers.
   */
  private MenuFragmentMembersInjector(Provider<MetadataIndex> appStateProvider, Provider<SessionManager> settingsProvider, Provider<Router2> storeProvider, Provider<FeedbackIntentFactory> fileProvider, Provider<RateAppIntent> analyticsProvider, Provider<JoinUsIntent> databaseProvider, Provider<AppPreferences> prefsProvider, Provider<rx.subjects.BehaviorSubject<LocaleManager>> busProvider, Provider<ErrorLogger> errorHandlerProvider, Provider<FacebookSharer> scaleProvider, Provider<LocalizedResources> screenSizeProvider) {  
    assert appStateProvider != null;
    this.appStateProvider = appStateProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert fileProvider != null;
    this.fileProvider = fileProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert scaleProvider != null;
    this.scaleProvider = scaleProvider;
    assert screenSizeProvider != null;
    this.screenSizeProvider = screenSizeProvider;
  }

  @Override
  public void injectMembers(MenuFragment instance) {  
    // A null fragment is rejected before any provider is called, so no provider gets() are wasted
    // on it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analytics = appStateProvider.get();
    instance.appComponent = settingsProvider.get();
    instance.navigator = storeProvider.get();
    instance.closeAction = fileProvider.get();
    instance.reloadAction = analyticsProvider.get();
    instance.backAction = databaseProvider.get();
    instance.appSettings = prefsProvider.get();
    instance.localeSubject = busProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
    instance.loginManager = scaleProvider.get();
    instance.preferences = screenSizeProvider.get();
    // getView() stays null until the fragment's view has been created, so injection must run after
    // that point or this line throws. The layout must also contain a WebView with id menu_webview.
    instance.webView = (WebView) instance.getView().findViewById(R.id.menu_webview);
    View webView = instance.webView;
    // When isNormal() is true the WebView gets 65% of the parent's height and 80% of its width.
    // Otherwise it gets 80% in both directions.
    boolean landscape = instance.appSettings.isNormal();
    // The cast requires the WebView's parent to hand out percent layout params. Any other params
    // type throws ClassCastException here.
    PercentLayoutInfo layoutInfo = ((PercentLayoutParams) webView.getLayoutParams()).getPercentLayoutInfo();
    if (landscape) {
      layoutInfo.heightPercent = 0.65F;
      layoutInfo.widthPercent = 0.8F;
    } else {
      layoutInfo.heightPercent = 0.8F;
      layoutInfo.widthPercent = 0.8F;
    }
    // The percent info is changed in place, which does not trigger a layout pass by itself.
    // requestLayout makes the new fractions take effect.
    webView.requestLayout();
    instance.webView.setWebViewClient(new MenuWebViewClient(instance));
    // The bridge appears to page scripts as the global object "Android". It is added before
    // loadUrl because a WebView exposes newly added interfaces only from the next page load on.
    instance.webView.addJavascriptInterface(new MenuJavascriptBridge(instance, instance.getActivity()), "Android");
    // Without JavaScript enabled, neither the page's own scripts nor the Android bridge would
    // work.
    instance.webView.getSettings().setJavaScriptEnabled(true);
    instance.webView.setScrollBarStyle(0);
    // Transparent, so the menu background shows through
    instance.webView.setBackgroundColor(0);
    // The page is loaded last, after the client, the bridge and the JavaScript setting are all in
    // place.
    instance.webView.loadUrl("file:///android_asset/html/menu.html");
    Lifecycle lifecycle = instance.getScope();
    rx.subjects.BehaviorSubject localeSubject = instance.localeSubject;
    // A BehaviorSubject replays its latest value to each new subscriber, so LanguageCheckAction
    // runs at once if a locale is already held, and again on every later change. Errors are passed
    // to errorHandler.log.
    lifecycle.subscribe(localeSubject, LanguageCheckAction.create(instance), instance.errorHandler::log);
    instance.getView().findViewById(R.id.menu_bg).setOnClickListener(MenuClickListener.create(instance));
  }

  /**
   * This is the only way to build the injector, because the constructor is private.
   */
  public static MembersInjector<MenuFragment> create(Provider<MetadataIndex> appStateProvider, Provider<SessionManager> settingsProvider, Provider<Router2> storeProvider, Provider<FeedbackIntentFactory> fileProvider, Provider<RateAppIntent> analyticsProvider, Provider<JoinUsIntent> databaseProvider, Provider<AppPreferences> prefsProvider, Provider<rx.subjects.BehaviorSubject<LocaleManager>> busProvider, Provider<ErrorLogger> errorHandlerProvider, Provider<FacebookSharer> scaleProvider, Provider<LocalizedResources> screenSizeProvider) {  
      return new MenuFragmentMembersInjector(appStateProvider, settingsProvider, storeProvider, fileProvider, analyticsProvider, databaseProvider, prefsProvider, busProvider, errorHandlerProvider, scaleProvider, screenSizeProvider);
  }
}
