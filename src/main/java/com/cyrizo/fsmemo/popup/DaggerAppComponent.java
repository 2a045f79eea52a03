/*
 * Wires the popup screens' dependency graph: the constructor builds every provider and
 * members-injector once, and each inject method then forwards the screen to its injector. Provider
 * classes such as PopupManagerProvider copy the Builder's parent ZooActivityComponent and ask it
 * for one object per get(), while LocaleManagerProvider is composed from the preferences and
 * localized-resources providers. Injectors share the same provider objects; popupManagerProvider
 * and observableProvider, for instance, go to all eleven injectors. Builder.appComponent must hold
 * the parent before the package-private constructor runs, because each provider copies it at that
 * moment.
 */
package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.OverlayManager;
import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.LocaleManagerProvider;
import com.cyrizo.fsmemo.Router2;
import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.FacebookSharer;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.app.SoftInputController;
import com.cyrizo.fsmemo.app.TrailerAdLauncher;
import com.cyrizo.fsmemo.app.fonts.FontCatalog;
import com.cyrizo.fsmemo.billing.PurchaseProcessor;
import com.cyrizo.fsmemo.common.DialogHelper;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.cyrizo.fsmemo.purchase.SessionManager;
import com.cyrizo.fsmemo.reminder.ReminderScheduler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerAppComponent implements PopupComponent {
  private Provider<PopupManager> popupManagerProvider;
  /**
   * Supplies the MetadataIndex that six of the injectors use.
   */
  private Provider<MetadataIndex> modelProvider;
  private Provider<LocalizedResources> localizedResourcesProvider;
  private Provider<AppPreferences> appPreferencesProvider;
  /**
   * The only provider here built from other providers rather than from the parent; it reaches just
   * the LanguageScreen injector.
   */
  private Provider<LocaleManager> localeManagerProvider;
  private Provider<OverlayManager> fragmentHostProvider;
  /**
   * Supplies the BehaviorSubject that carries LocaleManager values; every injector receives this
   * subject.
   */
  private Provider<rx.subjects.BehaviorSubject<LocaleManager>> observableProvider;
  private Provider<FontCatalog> fontCatalogProvider;
  private MembersInjector<LanguageScreen> languageScreenInjector;
  private Provider<ErrorLogger> errorLoggerProvider;
  private Provider<PurchaseProcessor> purchaseProcessorProvider;
  private MembersInjector<BuyCoinsDialog> buyCoinsDialogInjector;
  private Provider<SessionManager> sessionManagerProvider;
  private MembersInjector<PatternUnlockFragment> patternUnlockInjector;
  private MembersInjector<StickerListFragment> stickerListInjector;
  private Provider<Router2> routerProvider;
  private Provider<DialogHelper> dialogHelperProvider;
  private Provider<FacebookSharer> facebookSharerProvider;
  private MembersInjector<MoreCoinsPopup> moreCoinsInjector;
  private MembersInjector<Screen> screenInjector;
  private MembersInjector<ConnectFacebookDialog> connectFacebookInjector;
  private MembersInjector<FbShareScreen> fbShareScreenInjector;
  private Provider<TrailerAdLauncher> trailerAdLauncherProvider;
  private MembersInjector<WatchTrailerDialog> watchTrailerInjector;
  private Provider<ReminderScheduler> reminderProvider;
  /**
   * Holds an AppProvider, which supplies the SoftInputController; only the
   * ReminderSettingsFragment injector takes it.
   */
  private Provider<SoftInputController> appProvider;
  private MembersInjector<ReminderSettingsFragment> reminderSettingsInjector;
  private MembersInjector<ExitDialog> exitDialogInjector;

  // Package-private entry point; the byte argument only distinguishes the signature.
  DaggerAppComponent(Builder builder, byte marker) {
    // Delegates so all wiring lives in the private constructor.
    this(builder);
  }

  private DaggerAppComponent(Builder builder) {
    // Checked only with assertions enabled; a null builder otherwise throws NullPointerException
    // on the next line when the provider reads builder.appComponent.
    assert builder != null;
    this.popupManagerProvider = new PopupManagerProvider(this, builder);
    this.modelProvider = new ModelProvider(this, builder);
    this.localizedResourcesProvider = new LocalizedResourcesProvider(this, builder);
    this.appPreferencesProvider = new AppPreferencesProvider(this, builder);
    // Needs appPreferencesProvider and localizedResourcesProvider already assigned; run earlier,
    // it would receive fields that are still null.
    this.localeManagerProvider = LocaleManagerProvider.create(appPreferencesProvider, localizedResourcesProvider);
    this.fragmentHostProvider = new FragmentHostProvider(this, builder);
    this.observableProvider = new ObservableProvider(this, builder);
    this.fontCatalogProvider = new FontCatalogProvider(this, builder);
    // Each injector must be created after every provider it takes, since a field not yet assigned
    // is still null at this point in the constructor.
    this.languageScreenInjector = LanguagePopup_MembersInjector.create(
        popupManagerProvider,
        modelProvider,
        localizedResourcesProvider,
        localeManagerProvider,
        fragmentHostProvider,
        observableProvider,
        fontCatalogProvider);
    this.errorLoggerProvider = new ErrorLoggerProvider(this, builder);
    this.purchaseProcessorProvider = new PurchaseProcessorProvider(this, builder);
    // The only injector given purchaseProcessorProvider.
    this.buyCoinsDialogInjector = BuyCoinsDialogInjector.create(
        popupManagerProvider,
        fragmentHostProvider,
        localizedResourcesProvider,
        observableProvider,
        errorLoggerProvider,
        purchaseProcessorProvider);
    // Created before the first injector that takes it; six injectors use it, but not those for
    // LanguageScreen, BuyCoinsDialog, ConnectFacebookDialog, ReminderSettingsFragment or
    // ExitDialog.
    this.sessionManagerProvider = new SessionManagerProvider(this, builder);
    // PatternUnlockFragment and StickerListFragment get the same six providers in the same order,
    // through different injector classes.
    this.patternUnlockInjector = ProductDialogInjector.create(
        popupManagerProvider,
        fragmentHostProvider,
        modelProvider,
        observableProvider,
        errorLoggerProvider,
        sessionManagerProvider);
    this.stickerListInjector = StickerListFragmentInjector.create(
        popupManagerProvider,
        fragmentHostProvider,
        modelProvider,
        observableProvider,
        errorLoggerProvider,
        sessionManagerProvider);
    // Router, dialog helper and sharer providers are set here because MoreCoinsPopup's injector,
    // the first to need them, follows.
    this.routerProvider = new RouterProvider(this, builder);
    this.dialogHelperProvider = new DialogHelperProvider(this, builder);
    this.facebookSharerProvider = new FacebookSharerProvider(this, builder);
    this.moreCoinsInjector = PopupConfigInjector.create(
        popupManagerProvider,
        fragmentHostProvider,
        observableProvider,
        errorLoggerProvider,
        fontCatalogProvider,
        sessionManagerProvider,
        routerProvider,
        localizedResourcesProvider,
        dialogHelperProvider,
        facebookSharerProvider);
    this.screenInjector = ScreenInjector.create(
        popupManagerProvider,
        fragmentHostProvider,
        localizedResourcesProvider,
        modelProvider,
        observableProvider,
        errorLoggerProvider,
        fontCatalogProvider,
        sessionManagerProvider);
    // ActivityMembersInjector.create expects exactly this order: popup manager first, then the six
    // values it forwards to the dialog's setup.
    this.connectFacebookInjector = ActivityMembersInjector.create(
        popupManagerProvider,
        errorLoggerProvider,
        localizedResourcesProvider,
        modelProvider,
        observableProvider,
        fragmentHostProvider,
        facebookSharerProvider);
    this.fbShareScreenInjector = FbShareInjector.create(
        popupManagerProvider,
        fragmentHostProvider,
        localizedResourcesProvider,
        observableProvider,
        errorLoggerProvider,
        fontCatalogProvider,
        sessionManagerProvider,
        routerProvider,
        dialogHelperProvider,
        facebookSharerProvider);
    // Used only by the WatchTrailerDialog injector created next.
    this.trailerAdLauncherProvider = new TrailerAdLauncherProvider(this, builder);
    this.watchTrailerInjector = WatchTrailerDialogInjector.create(
        popupManagerProvider,
        fragmentHostProvider,
        localizedResourcesProvider,
        observableProvider,
        errorLoggerProvider,
        fontCatalogProvider,
        dialogHelperProvider,
        trailerAdLauncherProvider,
        sessionManagerProvider);
    // Both reminderProvider and appProvider feed only the ReminderSettingsFragment injector.
    this.reminderProvider = new ReminderProvider(this, builder);
    this.appProvider = new AppProvider(this, builder);
    this.reminderSettingsInjector = AlarmFragmentInjector.create(
        popupManagerProvider,
        fragmentHostProvider,
        localizedResourcesProvider,
        reminderProvider,
        fontCatalogProvider,
        errorLoggerProvider,
        observableProvider,
        appProvider);
    // The smallest set, five providers.
    this.exitDialogInjector = ExitDialogInjector.create(
        popupManagerProvider,
        fragmentHostProvider,
        modelProvider,
        observableProvider,
        errorLoggerProvider);
  }

  /**
   * Returns a fresh Builder with appComponent still null; until it is assigned, each provider
   * class copies null and throws NullPointerException on get().
   */
  public static Builder builder() {
    return new Builder((byte) 0);
  }

  /**
   * Each inject method only forwards to the injector made in the constructor, so nothing is
   * created per call and all instances of a screen type share one injector and its providers.
   */
  @Override
  public void inject(LanguageScreen languageScreen) {
    languageScreenInjector.injectMembers(languageScreen);
  }

  @Override
  public void inject(BuyCoinsDialog buyCoinsDialog) {
    buyCoinsDialogInjector.injectMembers(buyCoinsDialog);
  }

  @Override
  public void inject(PatternUnlockFragment patternUnlockFragment) {
    patternUnlockInjector.injectMembers(patternUnlockFragment);
  }

  @Override
  public void inject(StickerListFragment stickerListFragment) {
    stickerListInjector.injectMembers(stickerListFragment);
  }

  @Override
  public void inject(MoreCoinsPopup moreCoinsPopup) {
    moreCoinsInjector.injectMembers(moreCoinsPopup);
  }

  @Override
  public void inject(Screen screen) {
    screenInjector.injectMembers(screen);
  }

  @Override
  public void inject(ConnectFacebookDialog connectFacebookDialog) {
    connectFacebookInjector.injectMembers(connectFacebookDialog);
  }

  @Override
  public void inject(FbShareScreen fbShareScreen) {
    fbShareScreenInjector.injectMembers(fbShareScreen);
  }

  @Override
  public void inject(WatchTrailerDialog watchTrailerDialog) {
    watchTrailerInjector.injectMembers(watchTrailerDialog);
  }

  @Override
  public void inject(ReminderSettingsFragment reminderSettingsFragment) {
    reminderSettingsInjector.injectMembers(reminderSettingsFragment);
  }

  @Override
  public void inject(ExitDialog exitDialog) {
    exitDialogInjector.injectMembers(exitDialog);
  }

  /**
   * Holds the parent component that the providers read when the component is built.
   */
  public static final class Builder {
    /**
     * Copied by each provider in its constructor, so assigning it after the component is built
     * does not reach those providers.
     */
    ZooActivityComponent appComponent;

    Builder(byte marker) {
    }
  }
}
