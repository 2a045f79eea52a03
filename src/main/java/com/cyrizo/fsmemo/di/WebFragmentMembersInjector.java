/*
 * Fills a WebFragment's dependency fields from fourteen providers, then sets up its screen: it
 * loads the banner, replaces the fragment's WebView with the one in its layout, wires a client and
 * a JavaScript bridge, loads a bundled HTML page, and subscribes the fragment to locale changes
 * and to the session's token-expiry stream. Instances come only from create(). Field assignment
 * must come before the setup steps, because those read the freshly injected localeSubject,
 * userSession and errorHandler.
 */
package com.cyrizo.fsmemo.di;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.cyrizo.fsmemo.DailyBonusController;
import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.Router2;
import com.cyrizo.fsmemo.api.ApiService;
import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.FacebookSharer;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.app.TrailerAdLauncher;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.cyrizo.fsmemo.common.DialogHelper;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.billing.PurchaseProcessor;
import com.cyrizo.fsmemo.purchase.SessionManager;
import com.inmobi.ads.InMobiBanner;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebFragmentMembersInjector implements MembersInjector<WebFragment> {
  private final Provider<MetadataIndex> storeProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<Router2> componentProvider;

  private final Provider<AppPreferences> cacheProvider;

  private final Provider<LocalizedResources> settingsProvider;

  private final Provider<LocaleManager> dataSourceProvider;

  private final Provider<rx.subjects.BehaviorSubject<LocaleManager>> dataSubjectProvider;

  private final Provider<ApiService> fileProvider;

  private final Provider<ErrorLogger> threadProvider;

  private final Provider<TrailerAdLauncher> dialogProvider;

  private final Provider<FacebookSharer> bannerProvider;

  private final Provider<DialogHelper> jobProvider;

  private final Provider<PurchaseProcessor> buildProvider;

  private final Provider<DailyBonusController> clockProvider;

  @Override
  public void injectMembers(WebFragment instance) {
    // A null target fails before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is called once per injection; the fragment's field names differ from the
    // provider names, so this block is the only mapping between them.
    instance.groupRepository = storeProvider.get();
    instance.userSession = sessionProvider.get();
    instance.navigator = componentProvider.get();
    instance.settings = cacheProvider.get();
    instance.resources = settingsProvider.get();
    instance.locale = dataSourceProvider.get();
    instance.localeSubject = dataSubjectProvider.get();
    instance.billing = fileProvider.get();
    instance.errorHandler = threadProvider.get();
    instance.rewardedAds = dialogProvider.get();
    instance.facebook = bannerProvider.get();
    instance.dialogs = jobProvider.get();
    instance.purchases = buildProvider.get();
    instance.gameState = clockProvider.get();
    // findViewById returns null when the layout has no such id, in which case load() throws a
    // NullPointerException.
    InMobiBanner banner = instance.requireRootView().findViewById(R.id.banner);
    banner.load();
    // Without this, a second injection into the same fragment would drop the earlier WebView
    // without releasing it.
    if (instance.webView != null) {
      instance.webView.destroy();
    }
    instance.webView = instance.requireRootView().findViewById(R.id.webview);
    instance.webView.setWebViewClient(new PopupWebViewClient2(instance));
    // Exposes the bridge to page scripts as the global object Android; it is registered before
    // loadUrl because WebView makes added interfaces visible from the next page load.
    instance.webView.addJavascriptInterface(new WebBridge2(instance,
      instance.getContext()), "Android");
    WebSettings settings = instance.webView.getSettings();
    // JavaScript is off by default in WebView, and without it the bridge added above cannot be
    // called.
    settings.setJavaScriptEnabled(true);
    instance.webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
    // ARGB value with alpha 0, meaning fully transparent, so whatever lies behind the WebView
    // shows through.
    instance.webView.setBackgroundColor(0x00000000);
    instance.webView.loadUrl("file:///android_asset/html/index_rebuild.html");
    // Because localeSubject is a BehaviorSubject, the listener gets the latest locale at once if
    // one has been emitted, then each later change; errors go to BillingErrorHandler with the
    // injected logger.
    instance.getScope().subscribe(instance.localeSubject,
      LocaleChangeListener.create(instance),
      BillingErrorHandler.create(instance.errorHandler));
    // This reads the userSession injected above; moving it before the field assignments would use
    // a null or stale session.
    instance.getScope().subscribe(instance.userSession.tokenExpiryObservable(),
      CrystalAmountSubscriber.create(instance),
      CoinErrorHandler.create(instance.errorHandler));
  }

  private WebFragmentMembersInjector(Provider<MetadataIndex> storeProvider,
      Provider<SessionManager> sessionProvider, Provider<Router2> componentProvider,
      Provider<AppPreferences> cacheProvider, Provider<LocalizedResources> settingsProvider,
      Provider<LocaleManager> dataSourceProvider,
      Provider<rx.subjects.BehaviorSubject<LocaleManager>> dataSubjectProvider,
      Provider<ApiService> fileProvider, Provider<ErrorLogger> threadProvider,
      Provider<TrailerAdLauncher> dialogProvider, Provider<FacebookSharer> bannerProvider,
      Provider<DialogHelper> jobProvider, Provider<PurchaseProcessor> buildProvider,
      Provider<DailyBonusController> clockProvider) {
    // These checks run only with assertions enabled; otherwise a null provider surfaces later as a
    // NullPointerException inside injectMembers.
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert componentProvider != null;
    this.componentProvider = componentProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
    assert dataSubjectProvider != null;
    this.dataSubjectProvider = dataSubjectProvider;
    assert fileProvider != null;
    this.fileProvider = fileProvider;
    assert threadProvider != null;
    this.threadProvider = threadProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
    assert bannerProvider != null;
    this.bannerProvider = bannerProvider;
    assert jobProvider != null;
    this.jobProvider = jobProvider;
    assert buildProvider != null;
    this.buildProvider = buildProvider;
    assert clockProvider != null;
    this.clockProvider = clockProvider;
  }

  /**
   * Returns a new injector on each call; the providers are stored as given and called again on
   * every injectMembers.
   */
  public static MembersInjector<WebFragment> create(
      Provider<MetadataIndex> storeProvider, Provider<SessionManager> sessionProvider,
      Provider<Router2> componentProvider, Provider<AppPreferences> cacheProvider,
      Provider<LocalizedResources> settingsProvider, Provider<LocaleManager> dataSourceProvider,
      Provider<rx.subjects.BehaviorSubject<LocaleManager>> dataSubjectProvider,
      Provider<ApiService> fileProvider, Provider<ErrorLogger> threadProvider,
      Provider<TrailerAdLauncher> dialogProvider, Provider<FacebookSharer> bannerProvider,
      Provider<DialogHelper> jobProvider, Provider<PurchaseProcessor> buildProvider,
      Provider<DailyBonusController> clockProvider) {
    return new WebFragmentMembersInjector(storeProvider, sessionProvider, componentProvider,
      cacheProvider, settingsProvider, dataSourceProvider, dataSubjectProvider, fileProvider,
      threadProvider, dialogProvider, bannerProvider, jobProvider, buildProvider, clockProvider);
  }
}
