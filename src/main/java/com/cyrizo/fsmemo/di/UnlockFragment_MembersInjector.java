/*
 * Dagger members injector for UnlockAnimalFragment. Besides copying one value from each of eleven
 * providers into the fragment's fields, it sets up the screen: it loads the banner ad, resolves
 * the model's group in the metadata index, and configures the WebView with a page client, a
 * JavaScript bridge and the unlock page. It then subscribes to the locale subject to switch the
 * page language. Because it reads the fragment's root view and model, injectMembers must run after
 * the view exists and the model is set.
 */
package com.cyrizo.fsmemo.di;

import android.graphics.Color;
import android.view.View;
import android.webkit.WebSettings;

import com.cyrizo.fsmemo.Router2;
import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.FacebookSharer;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.app.TrailerAdLauncher;
import com.cyrizo.fsmemo.billing.PurchaseProcessor;
import com.cyrizo.fsmemo.common.DialogHelper;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.cyrizo.fsmemo.purchase.SessionManager;
import com.inmobi.ads.InMobiBanner;

import javax.inject.Provider;

public final class UnlockFragment_MembersInjector
    implements dagger.MembersInjector<UnlockAnimalFragment> {
  private final Provider<MetadataIndex> gameDataProvider;
  private final Provider<SessionManager> economyProvider;
  private final Provider<ErrorLogger> errorReporterProvider;
  private final Provider<Router2> navigatorProvider;
  private final Provider<AppPreferences> localeProviderProvider;
  private final Provider<rx.subjects.BehaviorSubject<LocaleManager>> dataSubjectProvider;
  private final Provider<TrailerAdLauncher> videoAdsProvider;
  private final Provider<LocalizedResources> resourcesProvider;
  private final Provider<FacebookSharer> facebookSessionProvider;
  private final Provider<DialogHelper> dialogsProvider;
  private final Provider<PurchaseProcessor> purchaserProvider;

  private UnlockFragment_MembersInjector(
      Provider<MetadataIndex> gameDataProvider,
      Provider<SessionManager> economyProvider,
      Provider<ErrorLogger> errorReporterProvider,
      Provider<Router2> navigatorProvider,
      Provider<AppPreferences> localeProviderProvider,
      Provider<rx.subjects.BehaviorSubject<LocaleManager>> dataSubjectProvider,
      Provider<TrailerAdLauncher> videoAdsProvider,
      Provider<LocalizedResources> resourcesProvider,
      Provider<FacebookSharer> facebookSessionProvider,
      Provider<DialogHelper> dialogsProvider,
      Provider<PurchaseProcessor> purchaserProvider) {
    // Asserts fire only when JVM assertions are enabled; otherwise a null provider is stored and
    // throws a NullPointerException on its first get.
    assert gameDataProvider != null;
    this.gameDataProvider = gameDataProvider;
    assert economyProvider != null;
    this.economyProvider = economyProvider;
    assert errorReporterProvider != null;
    this.errorReporterProvider = errorReporterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert localeProviderProvider != null;
    this.localeProviderProvider = localeProviderProvider;
    assert dataSubjectProvider != null;
    this.dataSubjectProvider = dataSubjectProvider;
    assert videoAdsProvider != null;
    this.videoAdsProvider = videoAdsProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert facebookSessionProvider != null;
    this.facebookSessionProvider = facebookSessionProvider;
    assert dialogsProvider != null;
    this.dialogsProvider = dialogsProvider;
    assert purchaserProvider != null;
    this.purchaserProvider = purchaserProvider;
  }

  public static dagger.MembersInjector<UnlockAnimalFragment> create(
      Provider<MetadataIndex> gameDataProvider,
      Provider<SessionManager> economyProvider,
      Provider<ErrorLogger> errorReporterProvider,
      Provider<Router2> navigatorProvider,
      Provider<AppPreferences> localeProviderProvider,
      Provider<rx.subjects.BehaviorSubject<LocaleManager>> dataSubjectProvider,
      Provider<TrailerAdLauncher> videoAdsProvider,
      Provider<LocalizedResources> resourcesProvider,
      Provider<FacebookSharer> facebookSessionProvider,
      Provider<DialogHelper> dialogsProvider,
      Provider<PurchaseProcessor> purchaserProvider) {
    return new UnlockFragment_MembersInjector(
        gameDataProvider,
        economyProvider,
        errorReporterProvider,
        navigatorProvider,
        localeProviderProvider,
        dataSubjectProvider,
        videoAdsProvider,
        resourcesProvider,
        facebookSessionProvider,
        dialogsProvider,
        purchaserProvider);
  }

  @Override
  public void injectMembers(UnlockAnimalFragment instance) {
    // A null instance fails fast with an explicit message before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get is called once per injection, so each binding's scope decides whether
    // the fragment shares an instance or gets a fresh one.
    instance.gameData = gameDataProvider.get();
    instance.economy = economyProvider.get();
    instance.errorReporter = errorReporterProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.localeProvider = localeProviderProvider.get();
    instance.dataSubject = dataSubjectProvider.get();
    instance.videoAds = videoAdsProvider.get();
    instance.resources = resourcesProvider.get();
    instance.facebookSession = facebookSessionProvider.get();
    instance.dialogs = dialogsProvider.get();
    instance.purchaser = purchaserProvider.get();
    // Needs the fragment's root view to already exist; the view with id banner is looked up and
    // its ad load is started.
    InMobiBanner mBanner = instance.requireRootView().findViewById(R.id.banner);
    mBanner.load();
    // memoId comes from the fragment model; String.valueOf turns a null model into the text null,
    // which is then used as the group lookup key.
    instance.memoId=instance.model;
    // Both lookups need a group for memoId with at least one member. The first member becomes
    // groupKey and the group's index becomes tagValue, and both are handed to the page client for
    // getData.
    String groupKey=instance.gameData.getIndex().groups.get(String.valueOf(instance.memoId)).members.get(0);
    int tagValue=instance.gameData.getIndex().groups.get(String.valueOf(instance.memoId)).index;
    instance.webView= instance.requireRootView().findViewById(R.id.webview);

    // The client pushes language and data into the page after each finished load, once the HTML is
    // ready.
    instance.webView.setWebViewClient(new UnlockWebViewClient(instance,groupKey,tagValue));

    // Registers the bridge for page scripts as the global Android object; its methods are invoked
    // on a WebView background thread, not the UI thread.
    instance.webView.addJavascriptInterface(new UnlockJsInterface(instance, instance.getActivity() ), "Android");
    WebSettings set = instance.webView.getSettings();
    // JavaScript must be enabled for both the bridge and the javascript: URLs loaded later.
    set.setJavaScriptEnabled(true);
    instance.webView.setScrollBarStyle( View.SCROLLBARS_INSIDE_OVERLAY);
    instance.webView.setBackgroundColor(Color.TRANSPARENT);
    instance.webView.loadUrl("file:///android_asset/html/unlock_rebuild.html");
    // A BehaviorSubject hands over its latest LocaleManager at subscription and then each later
    // one. An empty language code selects eng and any other selects deu, loaded on the UI thread.
    // Errors go to the error logger.
    instance.getScope().subscribe(
        instance.dataSubject,
        model -> {
          LocaleManager locale = (LocaleManager)model;
          if(locale.getLocale().getLanguage().equals("")){
            instance.getActivity().runOnUiThread(() ->
                instance.webView.loadUrl("javascript:selectLang('eng');"));
          }
          else{
            instance.getActivity().runOnUiThread(() ->
                instance.webView.loadUrl("javascript:selectLang('deu');"));
          }
        },
        instance.errorReporter::log);
  }
}
