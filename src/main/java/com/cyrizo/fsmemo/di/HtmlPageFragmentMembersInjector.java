/*
 * Members injector for StorePopupFragment: it holds one Provider per injected field, and
 * injectMembers stores each provider's get() result in the matching fragment field, then calls
 * observeTabType. The eleven providers travel in a fixed order from create through the private
 * constructor into final fields, so adding a dependency means touching the fields, constructor,
 * create and injectMembers together. Field names on the fragment do not follow provider names, for
 * example prefsProvider fills shareHelper and bundleProvider fills inviteService, so the
 * assignments in injectMembers are what define the mapping.
 */
package com.cyrizo.fsmemo.di;

import javax.inject.Provider;

import com.cyrizo.fsmemo.Router2;
import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.FacebookSharer;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.app.TrailerAdLauncher;
import com.cyrizo.fsmemo.billing.PurchaseProcessor;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.cyrizo.fsmemo.common.DialogHelper;
import com.cyrizo.fsmemo.purchase.SessionManager;

import dagger.MembersInjector;

public final class HtmlPageFragmentMembersInjector implements MembersInjector<StorePopupFragment> {
  private final Provider<MetadataIndex> databaseProvider;
  private final Provider<SessionManager> repositoryProvider;
  private final Provider<ErrorLogger> errorReporterProvider;
  private final Provider<TrailerAdLauncher> dispatcherProvider;
  private final Provider<Router2> navigatorProvider;
  private final Provider<AppPreferences> prefsProvider;
  private final Provider<rx.subjects.BehaviorSubject<LocaleManager>> localeSubjectProvider;
  private final Provider<LocalizedResources> appStateProvider;
  private final Provider<FacebookSharer> bundleProvider;
  private final Provider<DialogHelper> lookupProvider;
  private final Provider<PurchaseProcessor> adapterProvider;

  @Override
  public void injectMembers(StorePopupFragment instance) {
    // Rejects null before any provider is queried, so a failed call never leaves the fragment with
    // some fields set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each get() returns a shared or a new object depends on the provider passed to
    // create, not on this class.
    instance.dataSource = databaseProvider.get();
    instance.ownership = repositoryProvider.get();
    instance.errorReporter = errorReporterProvider.get();
    instance.videoAds = dispatcherProvider.get();
    instance.navigator = navigatorProvider.get();
    // The AppPreferences value lands in the field named shareHelper; HtmlPageWebViewClient reads
    // the page locale from there.
    instance.shareHelper = prefsProvider.get();
    // Same BehaviorSubject type that TutorialFragment receives; whether both get the same instance
    // is decided by the providers.
    instance.languageSubject = localeSubjectProvider.get();
    instance.resources = appStateProvider.get();
    instance.inviteService = bundleProvider.get();
    instance.dialogManager = lookupProvider.get();
    instance.purchaseManager = adapterProvider.get();
    // Called only after every field above is assigned, so any injected dependency is already in
    // place when it runs.
    instance.observeTabType();
  }

  private HtmlPageFragmentMembersInjector(Provider<MetadataIndex> databaseProvider,
      Provider<SessionManager> repositoryProvider,
      Provider<ErrorLogger> errorReporterProvider,
      Provider<TrailerAdLauncher> dispatcherProvider,
      Provider<Router2> navigatorProvider,
      Provider<AppPreferences> prefsProvider,
      Provider<rx.subjects.BehaviorSubject<LocaleManager>> localeSubjectProvider,
      Provider<LocalizedResources> appStateProvider,
      Provider<FacebookSharer> bundleProvider,
      Provider<DialogHelper> lookupProvider,
      Provider<PurchaseProcessor> adapterProvider) {
    // These asserts only check when Java assertions are enabled; otherwise a null provider fails
    // at its first get() in injectMembers.
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert errorReporterProvider != null;
    this.errorReporterProvider = errorReporterProvider;
    assert dispatcherProvider != null;
    this.dispatcherProvider = dispatcherProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert localeSubjectProvider != null;
    this.localeSubjectProvider = localeSubjectProvider;
    assert appStateProvider != null;
    this.appStateProvider = appStateProvider;
    assert bundleProvider != null;
    this.bundleProvider = bundleProvider;
    assert lookupProvider != null;
    this.lookupProvider = lookupProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Every parameter has a distinct Provider type, so swapping two arguments fails to compile
   * instead of wiring a field to the wrong dependency.
   */
  public static MembersInjector<StorePopupFragment> create(
      Provider<MetadataIndex> databaseProvider,
      Provider<SessionManager> repositoryProvider,
      Provider<ErrorLogger> errorReporterProvider,
      Provider<TrailerAdLauncher> dispatcherProvider,
      Provider<Router2> navigatorProvider,
      Provider<AppPreferences> prefsProvider,
      Provider<rx.subjects.BehaviorSubject<LocaleManager>> localeSubjectProvider,
      Provider<LocalizedResources> appStateProvider,
      Provider<FacebookSharer> bundleProvider,
      Provider<DialogHelper> lookupProvider,
      Provider<PurchaseProcessor> adapterProvider) {
    return new HtmlPageFragmentMembersInjector(databaseProvider,
        repositoryProvider,
        errorReporterProvider,
        dispatcherProvider,
        navigatorProvider,
        prefsProvider,
        localeSubjectProvider,
        appStateProvider,
        bundleProvider,
        lookupProvider,
        adapterProvider);
  }
}
