/*
 * Injects a PopupFragment2 and then sets up its WebView popup. The six providers fill the
 * fragment's fields first, and the rest of injectMembers reads those fields back from the
 * fragment. The String model picks a JavaScript call to run after the page loads and also picks
 * which asset page to load. The code installs a WebViewClient and a bridge exposed to JavaScript
 * as "Android", then subscribes to the locale subject so the page's language selection follows
 * later locale changes. The static create method is the only way to construct it.
 */
package com.cyrizo.fsmemo.di;

import android.webkit.WebView;

import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.billing.PurchaseProcessor;
import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;
import com.inmobi.ads.InMobiBanner;

import java.util.Locale;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PopupFragmentMembersInjector implements MembersInjector<PopupFragment2> {
  private final Provider<rx.subjects.BehaviorSubject<LocaleManager>> dataSubjectProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<com.cyrizo.fsmemo.ext.util.ErrorLogger> errorHandlerProvider;

  private final Provider<com.cyrizo.fsmemo.Router2> navigatorProvider;

  private final Provider<AppPreferences> settingsProvider;

  private final Provider<PurchaseProcessor> purchaseManagerProvider;

  private PopupFragmentMembersInjector(
      Provider<rx.subjects.BehaviorSubject<LocaleManager>> dataSubjectProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<com.cyrizo.fsmemo.ext.util.ErrorLogger> errorHandlerProvider,
      Provider<com.cyrizo.fsmemo.Router2> navigatorProvider,
      Provider<AppPreferences> settingsProvider,
      Provider<PurchaseProcessor> purchaseManagerProvider) {  
    // These asserts only run when assertions are enabled.
    assert dataSubjectProvider != null;
    this.dataSubjectProvider = dataSubjectProvider;
    assert localeManagerProvider != null;
    this.localeManagerProvider = localeManagerProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert purchaseManagerProvider != null;
    this.purchaseManagerProvider = purchaseManagerProvider;
  }

  @Override
  public void injectMembers(final PopupFragment2 instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned before anything else, because every later step reads them through the
    // instance.
    instance.dataSubject = dataSubjectProvider.get();
    instance.dataSource = localeManagerProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.settings = settingsProvider.get();
    instance.purchaseManager = purchaseManagerProvider.get();
      ((InMobiBanner) instance.getView().findViewById(R.id.banner)).load();

      String jsCall;
      // The model must be a non-null String. A null model throws NullPointerException here.
      if (((String) instance.model).equals("language")) {
           try {
                // For the language popup the locale is forced to English and pushed to subscribers
                // before the page loads. callLangPop is chosen whether or not that step throws.
                instance.dataSource.setLocale(Locale.ENGLISH);
                instance.dataSubject.onNext((LocaleManager) instance.dataSource);
                jsCall = "javascript:callLangPop()";
           } catch (Exception e) {
                instance.errorHandler.log(e);
                jsCall = "javascript:callLangPop()";
           }
      } else if (((String) instance.model).equals("buy crystals")) {
           // For "buy crystals" the page later runs callCrystalPack, and for "fb" it runs
           // callFBPop.
           jsCall = "javascript:callCrystalPack()";
      } else {
           if (((String) instance.model).equals("fb")) {
                jsCall = "javascript:callFBPop()";
           } else {
                // Any other model gets a script URL with an empty body.
                jsCall = "javascript:";
           }

      }

      instance.webView = (WebView) instance.getView().findViewById(R.id.webview);
      // The client runs jsCall only after a page finishes loading, right after it sets the
      // language.
      instance.webView.setWebViewClient(new PopupWebViewClient(instance, jsCall));
      // The bridge is registered and JavaScript is enabled before loadUrl, so the page can call
      // into Android from its first script.
      instance.webView.addJavascriptInterface(new PopupJsBridge(instance, instance.getActivity()), "Android");
      instance.webView.getSettings().setJavaScriptEnabled(true);
      instance.webView.setScrollBarStyle(0);
      instance.webView.setBackgroundColor(0);
      if (((String) instance.model).contains(".html")) {
           instance.webView.loadUrl("file:///android_asset/html/" + ((String) instance.model));
      } else {
           instance.webView.loadUrl("file:///android_asset/html/popup.html");
      }

      final Lifecycle lifecycle = instance.getScope();
      // The logger is captured once for the error callback below.
      final com.cyrizo.fsmemo.ext.util.ErrorLogger errorLogger = instance.errorHandler;

      // The BehaviorSubject delivers its current value on subscribe, and it delivers the English
      // locale pushed above for the language popup. Only an empty language code selects 'eng'; any
      // non-empty code, including "en", selects 'deu'.
      lifecycle.subscribe(
        instance.dataSubject
        , new rx.functions.Action1() {
           @Override
           public final void call(Object o) {
               LocaleManager localeManager = (LocaleManager) o;
               if (localeManager.getLocale().getLanguage().equals("")) {
                   // Emissions may arrive off the main thread, and WebView calls have to run on
                   // the UI thread.
                   instance.getActivity().runOnUiThread(new Runnable() {
                       @Override
                       public final void run() {
                        instance.webView.loadUrl("javascript:selectLang('eng');");
                       }
                   });
               } else {
                   instance.getActivity().runOnUiThread(new Runnable() {
                       @Override
                       public final void run() {
                        instance.webView.loadUrl("javascript:selectLang('deu');");
                       }
                   });
               }
           }
        }
        , new rx.functions.Action1() {
           @Override
           public final void call(Object o) {
               // Errors from the locale stream are only logged; the page keeps its last selection.
               errorLogger.log((Throwable) o);
           }
        });
  }

  /**
   * Factory method that forwards the six providers to the private constructor.
   */
  public static MembersInjector<PopupFragment2> create(
      Provider<rx.subjects.BehaviorSubject<LocaleManager>> dataSubjectProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<com.cyrizo.fsmemo.ext.util.ErrorLogger> errorHandlerProvider,
      Provider<com.cyrizo.fsmemo.Router2> navigatorProvider,
      Provider<AppPreferences> settingsProvider,
      Provider<PurchaseProcessor> purchaseManagerProvider) {  
    return new PopupFragmentMembersInjector(dataSubjectProvider, localeManagerProvider, errorHandlerProvider, navigatorProvider, settingsProvider, purchaseManagerProvider);
  }
}
