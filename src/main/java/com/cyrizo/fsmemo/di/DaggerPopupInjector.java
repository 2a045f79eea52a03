/*
 * Builds the dependency graph for a WebFragment and injects it. The constructor runs initialize
 * once. initialize wraps each dependency in a provider that reads from the ZooActivityComponent
 * held by a ModuleBuilderThree, and LocaleManager is the one binding derived here from other
 * providers. All providers are then handed to the WebFragment members injector, which inject
 * applies to a fragment. The provider classes shown only store references when built and ask the
 * app component for a value when their get is called.
 */
package com.cyrizo.fsmemo.di;

import dagger.MembersInjector;
import com.cyrizo.fsmemo.Router2;
import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.LocaleManagerProvider;
import com.cyrizo.fsmemo.api.ApiService;
import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.FacebookSharer;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.app.TrailerAdLauncher;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.cyrizo.fsmemo.common.DialogHelper;
import com.cyrizo.fsmemo.purchase.SessionManager;
import com.cyrizo.fsmemo.billing.PurchaseProcessor;
import com.cyrizo.fsmemo.DailyBonusController;

import javax.inject.Provider;

public final class DaggerPopupInjector implements PopupInjector {
  private Provider<TrailerAdLauncher> trailerAdLauncherProvider;

  private Provider<ApiService> apiServiceProvider;

  private Provider<MetadataIndex> metadataIndexProvider;

  private Provider<ErrorLogger> errorLoggerProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<FacebookSharer> facebookSharerProvider;

  private Provider<PurchaseProcessor> purchaseProcessorProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<LocalizedResources> localizedResourcesProvider;

  private Provider<LocaleManager> localeManagerProvider;

  private Provider<rx.subjects.BehaviorSubject<LocaleManager>> rxSubjectProvider;

  private Provider<DailyBonusController> dailyBonusControllerProvider;

  private Provider<DialogHelper> dialogHelperProvider;

  private Provider<Router2> contentManagerProvider;

  /**
   * Created last in initialize from every provider above; inject delegates to it, and the
   * constructor guarantees it is set before any inject call.
   */
  private MembersInjector<WebFragment> injector;

  // Accessor constructor for code outside this class.
  DaggerPopupInjector(ModuleBuilderThree builder, byte unused) {
    this(builder);
  }

  private DaggerPopupInjector(ModuleBuilderThree builder) {
    // The assert runs only when assertions are enabled; without it, a null builder surfaces in the
    // shown provider constructors, which read builder.appComponent.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a builder whose appComponent is still unset; it must be filled before the component is
   * built, because each provider copies it at construction and calls it later in get.
   */
  public static ModuleBuilderThree builder() {
    return new ModuleBuilderThree((byte) 0);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ModuleBuilderThree builder) {

    this.metadataIndexProvider = new PopupMetadataIndexProvider2(this, builder);

    this.sessionManagerProvider = new PopupSessionManagerProvider(this, builder);

    this.contentManagerProvider = new PopupContentManagerProvider(this, builder);

    this.appPreferencesProvider = new PopupAppPreferencesProvider2(this, builder);

    this.localizedResourcesProvider = new PopupLocalizedResourcesProvider(this, builder);

    // Derived from the preferences and resources providers, so those two fields must already be
    // assigned; moving this line earlier would hand it null providers.
    this.localeManagerProvider =
        LocaleManagerProvider.create(appPreferencesProvider, localizedResourcesProvider);

    this.rxSubjectProvider = new PopupRxSubjectProvider(this, builder);

    this.apiServiceProvider = new PopupApiServiceProvider(this, builder);

    this.errorLoggerProvider = new PopupErrorLoggerProvider2(this, builder);

    this.trailerAdLauncherProvider = new PopupTrailerAdLauncherProvider(this, builder);

    this.facebookSharerProvider = new PopupFacebookSharerProvider(this, builder);

    this.dialogHelperProvider = new PopupDialogHelperProvider2(this, builder);

    this.purchaseProcessorProvider = new PopupPurchaseProcessorProvider(this, builder);

    this.dailyBonusControllerProvider = new PopupDailyBonusControllerProvider(this, builder);

    // Built only after every provider field is assigned, since a field still null here would be
    // captured by the injector and fail at injection time.
    this.injector =
        WebFragmentMembersInjector.create(
            metadataIndexProvider,
            sessionManagerProvider,
            contentManagerProvider,
            appPreferencesProvider,
            localizedResourcesProvider,
            localeManagerProvider,
            rxSubjectProvider,
            apiServiceProvider,
            errorLoggerProvider,
            trailerAdLauncherProvider,
            facebookSharerProvider,
            dialogHelperProvider,
            purchaseProcessorProvider,
            dailyBonusControllerProvider);
  }

  @Override
  public void inject(WebFragment fragment) {
    // Each call injects again; the shown providers return whatever the app component yields at
    // that moment.
    injector.injectMembers(fragment);
  }
}
