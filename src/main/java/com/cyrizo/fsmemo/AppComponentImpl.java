/*
 * Wires the activity-level object graph in one pass: initialize() creates every provider and
 * MembersInjector from builder.activity and builder.appComponent, and the ZooActivityComponent
 * getters and inject methods then only call get() or injectMembers() on them. Values the
 * application component already owns are reached through small factories that ask it again on each
 * get(). Activity-bound objects are wrapped in Dagger's ScopedProvider so one component hands out
 * a single instance of each. Both builder fields must be set before construction, because the
 * factories and create calls read them only once.
 */
package com.cyrizo.fsmemo;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;

import com.cyrizo.fsmemo.common.DialogHelper;
import com.cyrizo.fsmemo.common.DialogHelperFactory;
import com.cyrizo.fsmemo.common.DialogHelperMembersInjector;
import com.cyrizo.fsmemo.core.FatalError;
import com.cyrizo.fsmemo.core.FatalErrorMembersInjector;
import com.cyrizo.fsmemo.core.ImageLoader;
import com.cyrizo.fsmemo.activity.lifecycle.ActivityEvent;
import com.cyrizo.fsmemo.activity.lifecycle.ActivityResult;
import com.cyrizo.fsmemo.activity.lifecycle.ActivityResultsFactory;
import com.cyrizo.fsmemo.activity.lifecycle.CreateBundleFactory;
import com.cyrizo.fsmemo.activity.lifecycle.LifecycleEventsFactory;
import com.cyrizo.fsmemo.activity.lifecycle.NewIntentFactory;
import com.cyrizo.fsmemo.activity.lifecycle.SaveStateFactory;
import com.cyrizo.fsmemo.activity.lifecycle.TouchEventsFactory;
import com.cyrizo.fsmemo.api.ApiService;
import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.BulletPreloader;
import com.cyrizo.fsmemo.app.FacebookSharer;
import com.cyrizo.fsmemo.app.FacebookSharerFactory;
import com.cyrizo.fsmemo.app.FacebookSharerMembersInjector;
import com.cyrizo.fsmemo.app.Helper;
import com.cyrizo.fsmemo.app.HelperFactory;
import com.cyrizo.fsmemo.app.ImageLoadManager;
import com.cyrizo.fsmemo.app.ImageLoadManagerFactory;
import com.cyrizo.fsmemo.app.ImageLoadManagerMembersInjector;
import com.cyrizo.fsmemo.app.ImageSharer;
import com.cyrizo.fsmemo.app.ImageSharerFactory;
import com.cyrizo.fsmemo.app.ImageSharerMembersInjector;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.app.PresenterFactory;
import com.cyrizo.fsmemo.app.SoftInputController;
import com.cyrizo.fsmemo.app.TrailerAdLauncher;
import com.cyrizo.fsmemo.app.TrailerAdLauncherFactory;
import com.cyrizo.fsmemo.app.TrailerAdLauncherInjector;
import com.cyrizo.fsmemo.app.fonts.FontCatalog;
import com.cyrizo.fsmemo.billing.BillingManager;
import com.cyrizo.fsmemo.billing.BillingManagerFactory;
import com.cyrizo.fsmemo.billing.BillingManagerMembersInjector;
import com.cyrizo.fsmemo.billing.PurchaseProcessor;
import com.cyrizo.fsmemo.billing.PurchaseProcessorFactory;
import com.cyrizo.fsmemo.billing.PurchaseProcessorMembersInjector;
import com.cyrizo.fsmemo.ext.util.Either;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.ValueHolder;
import com.cyrizo.fsmemo.ext.util.app.OnResultListener;
import com.cyrizo.fsmemo.ext.util.app.PermissionActivity;
import com.cyrizo.fsmemo.ext.util.gson.JsonConverter;
import com.cyrizo.fsmemo.index.DirectoryManager;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.cyrizo.fsmemo.popup.PopupManager;
import com.cyrizo.fsmemo.popup.PopupManagerFactory;
import com.cyrizo.fsmemo.reminder.ReminderMembersInjector;
import com.cyrizo.fsmemo.reminder.ReminderProvider;
import com.cyrizo.fsmemo.reminder.ReminderScheduler;
import com.cyrizo.fsmemo.purchase.SessionManager;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;

import rx.Single;

/**
 * Builds its providers from a ModuleBuilder's ZooActivity and ApplicationComponent, and exposes
 * them through the ZooActivityComponent getters and inject methods.
 */
public final class AppComponentImpl implements ZooActivityComponent {
  /**
   * Unscoped bridge to the application component; every get(), including the one in getLogger(),
   * asks it again.
   */
  private Provider<ErrorLogger> errorLoggerProvider;

  private Provider<OnResultListener> onResultListenerProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<AlarmManager> alarmManagerProvider;

  private Provider<BulletPreloader> bulletPreloaderProvider;

  /**
   * Answers getResetSignal() and the ReminderScheduler injector by asking the application
   * component's getResetSignal() each time.
   */
  private Provider<rx.subjects.BehaviorSubject<Void>> voidSubjectProvider;

  private Provider<JsonConverter> jsonConverterProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<LocalizedResources> localizedResourcesProvider;

  private Provider<MetadataIndex> metadataIndexProvider;

  /**
   * The application component's initialized flag, used only by the ZooActivityInitializer
   * injector; a separate provider from atomicFlagProvider, which getAtomicFlag() returns.
   */
  private Provider<AtomicBoolean> atomicBooleanProvider;

  private Provider<Activity> activityProvider;

  private Provider<android.support.v4.app.FragmentManager> fragmentManagerProvider;

  /**
   * Built from the activity by CreateBundleFactory; together with bundleQueueProvider it is shared
   * by the OverlayManager and Router2 injectors.
   */
  private Provider<rx.Observable<java8.util.Optional<Bundle>>> savedStateQueueProvider;

  private Provider<rx.Observable<Bundle>> bundleQueueProvider;

  /**
   * Lifecycle event stream read by the ImageLoadManager, BillingManager, ZooActivityPresenter and
   * SoftInputController setups.
   */
  private Provider<rx.Observable<ActivityEvent>> activityEventQueueProvider;

  /**
   * Not scoped, built from preferences and resources; it feeds the ImageLoadManager injector and
   * the scoped localeChangesProvider.
   */
  private Provider<LocaleManager> localeChangeProvider;

  private dagger.MembersInjector<ImageLoadManager> imageLoadManagerInjector;

  private Provider<ImageLoadManager> imageLoadManagerProvider;

  /**
   * Injects OverlayManager; paired with fragmentHostProvider, which getOverlayManager() returns.
   */
  private dagger.MembersInjector<OverlayManager> fragmentHostInjector;

  private Provider<OverlayManager> fragmentHostProvider;

  private Provider<rx.Observable<ActivityResult>> activityResultsQueueProvider;

  private dagger.MembersInjector<BillingManager> billingManagerInjector;

  private Provider<BillingManager> billingManagerProvider;

  private dagger.MembersInjector<LoadingPresenter> loadingPresenterInjector;

  private Provider<LoadingPresenter> loadingPresenterProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<ApiService> apiServiceProvider;

  private dagger.MembersInjector<PurchaseProcessor> purchaseProcessorInjector;

  private Provider<PurchaseProcessor> purchaseProcessorProvider;

  private Provider<rx.Observable<Intent>> intentQueueProvider;

  /**
   * One AtomicBoolean per component, built from the activity and scoped; singleResultProvider, the
   * Router2 injector and getAtomicFlag() share it.
   */
  private Provider<AtomicBoolean> atomicFlagProvider;

  private dagger.MembersInjector<DialogHelper> dialogHelperInjector;

  private Provider<DialogHelper> dialogHelperProvider;

  private Provider<Single<java8.util.Optional<?>>> singleResultProvider;

  private dagger.MembersInjector<Router2> router2Injector;

  /**
   * Scoped Router2, read by the ReminderScheduler, DailyBonusController, ZooActivityInitializer,
   * OptionMenuPresenter and ZooActivityPresenter injectors and by getRouter().
   */
  private Provider<Router2> routerProvider;

  private Provider<Context> contextProvider;

  private Provider<Intent> intentProvider;

  private Provider<NotificationManager> notificationManagerProvider;

  private dagger.MembersInjector<ReminderScheduler> reminderSchedulerInjector;

  private Provider<ReminderScheduler> reminderSchedulerProvider;

  private dagger.MembersInjector<DailyBonusController> dailyBonusControllerInjector;

  private Provider<DailyBonusController> dailyBonusControllerProvider;

  private dagger.MembersInjector<FacebookSharer> facebookSharerInjector;

  private Provider<FacebookSharer> facebookSharerProvider;

  /**
   * No provider pairs with this injector; ZooActivityInitializer is only filled through inject().
   */
  private dagger.MembersInjector<ZooActivityInitializer> zooActivityInitializerInjector;

  /**
   * Built from builder.activity and localeChangeProvider; getLocaleSubject() returns this one, not
   * localeChangeProvider.
   */
  private Provider<rx.subjects.BehaviorSubject<LocaleManager>> localeChangesProvider;

  private Provider<FontCatalog> fontCatalogProvider;

  private dagger.MembersInjector<OptionMenuPresenter> optionMenuPresenterInjector;

  private dagger.MembersInjector<FeedbackIntentFactory> feedbackIntentFactoryInjector;

  /**
   * Not wrapped in ScopedProvider, so no instance is cached at this level; the same holds for the
   * RateAppIntent and JoinUsIntent providers below.
   */
  private Provider<FeedbackIntentFactory> feedbackIntentFactoryProvider;

  private dagger.MembersInjector<RateAppIntent> rateAppIntentInjector;

  private Provider<RateAppIntent> rateAppIntentProvider;

  /**
   * Injects JoinUsIntent; databaseProvider below returns it through getDbComponent().
   */
  private dagger.MembersInjector<JoinUsIntent> databaseInjector;

  private Provider<JoinUsIntent> databaseProvider;

  /**
   * Maps String keys to either a Runnable or a Fragment class, built from the activity and the
   * three intent providers; only OptionMenuPresenterFactory takes it.
   */
  private Provider<Map<String, Either<Runnable, Class<? extends Fragment>>>> fragmentMapProvider;

  private Provider<OptionMenuPresenter> optionMenuPresenterProvider;

  /**
   * Like the ZooActivitySubscriber, ZooActivity and FatalError injectors below, this has no
   * matching provider and is used only by its inject() method.
   */
  private dagger.MembersInjector<ZooActivityPresenter> zooActivityPresenterInjector;

  private dagger.MembersInjector<ZooActivitySubscriber> zooActivitySubscriberInjector;

  private dagger.MembersInjector<ZooActivity> zooActivityInjector;

  private dagger.MembersInjector<FatalError> fatalErrorInjector;

  private Provider<rx.Observable<ValueHolder<MotionEvent>>> touchEventsProvider;

  private Provider<SoftInputController> softInputControllerProvider;

  /**
   * Built from the activity by ActivityProvider2; only the ImageSharer injector takes it.
   */
  private Provider<PermissionActivity> permissionActivityProvider;

  private Provider<DirectoryManager> directoryManagerProvider;

  private dagger.MembersInjector<ImageSharer> imageSharerInjector;

  private Provider<ImageSharer> imageSharerProvider;

  private Provider<PopupManager> popupManagerProvider;

  private Provider<Helper> helperProvider;

  private dagger.MembersInjector<TrailerAdLauncher> trailerAdLauncherInjector;

  private Provider<TrailerAdLauncher> trailerAdLauncherProvider;

  // Lets other classes in the package reach the private constructor.
  AppComponentImpl(ModuleBuilder builder, byte b) {
    this(builder);
  }

  private AppComponentImpl(ModuleBuilder builder) {
    // Runs only when assertions are enabled; otherwise a null builder fails with
    // NullPointerException in initialize() as soon as the first factory reads
    // builder.appComponent.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns an empty ModuleBuilder; its package-private activity and appComponent fields must be
   * filled before it is passed to the package-private constructor.
   */
  public static ModuleBuilder builder() {
    return new ModuleBuilder((byte) 0);
  }

  /**
   * Order matters: each create call receives provider fields by value at that moment, so a field
   * used as an argument must be assigned earlier in this method or null is passed. For example,
   * localeChangeProvider needs appPreferencesProvider and localizedResourcesProvider, and
   * singleResultProvider needs dialogHelperProvider and atomicFlagProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ModuleBuilder builder) {
    // Factories built with (this, builder) capture builder.appComponent in their constructors and
    // forward each get() to it without caching.
    this.errorLoggerProvider = new ErrorLoggerFactory(this, builder);

    this.onResultListenerProvider = new OnResultListenerFactory(this, builder);

    this.appPreferencesProvider = new AppPreferencesFactory(this, builder);

    this.alarmManagerProvider = new AlarmManagerFactory(this, builder);

    this.bulletPreloaderProvider = new ServiceFactory(this, builder);

    this.voidSubjectProvider = new VoidSubjectFactory(this, builder);

    this.jsonConverterProvider = new JsonConverterFactory(this, builder);

    this.imageLoaderProvider = new TrackerFactory(this, builder);

    this.localizedResourcesProvider = new CachePolicyFactory(this, builder);

    this.metadataIndexProvider = new MetadataIndexFactory(this, builder);

    this.atomicBooleanProvider = new AtomicBooleanFactory(this, builder);

    // Providers built from builder.activity receive its current reference here; reassigning the
    // builder's field afterwards does not reach them.
    this.activityProvider = ActivityProvider.create(builder.activity);

    this.fragmentManagerProvider = ZooModuleFragmentManagerFactory.create(builder.activity);

    this.savedStateQueueProvider = CreateBundleFactory.create(builder.activity);

    this.bundleQueueProvider = SaveStateFactory.create(builder.activity);

    this.activityEventQueueProvider = LifecycleEventsFactory.create(builder.activity);

    this.localeChangeProvider =
        LocaleManagerProvider.create(appPreferencesProvider, localizedResourcesProvider);

    this.imageLoadManagerInjector =
        ImageLoadManagerMembersInjector.create(
            errorLoggerProvider, activityProvider, activityEventQueueProvider, localeChangeProvider);

    // ScopedProvider keeps the first instance, so the OverlayManager, DailyBonusController,
    // ZooActivityInitializer and ZooActivitySubscriber injectors and getRxComponent() all get one
    // ImageLoadManager.
    this.imageLoadManagerProvider =
        dagger.internal.ScopedProvider.create(ImageLoadManagerFactory.create(imageLoadManagerInjector));

    this.fragmentHostInjector =
        OverlayManagerMembersInjector.create(
            errorLoggerProvider,
            activityProvider,
            fragmentManagerProvider,
            jsonConverterProvider,
            savedStateQueueProvider,
            bundleQueueProvider,
            imageLoadManagerProvider);

    // Scoped OverlayManager; it must exist before the DailyBonusController,
    // ZooActivityInitializer, OptionMenuPresenter and ZooActivityPresenter injectors are built.
    this.fragmentHostProvider =
        dagger.internal.ScopedProvider.create(OverlayManagerFactory.create(fragmentHostInjector));

    // Activity results stream, shared by the BillingManager and FacebookSharer injectors.
    this.activityResultsQueueProvider = ActivityResultsFactory.create(builder.activity);

    this.billingManagerInjector =
        BillingManagerMembersInjector.create(
            errorLoggerProvider, activityProvider, activityEventQueueProvider, activityResultsQueueProvider);

    this.billingManagerProvider =
        dagger.internal.ScopedProvider.create(BillingManagerFactory.create(billingManagerInjector));

    this.loadingPresenterInjector = LoadingPresenterMembersInjector.create(errorLoggerProvider, activityProvider);

    // One LoadingPresenter per component, shared by PurchaseProcessor, FacebookSharer, the
    // ZooActivity injector and getLoadingPresenter().
    this.loadingPresenterProvider = dagger.internal.ScopedProvider.create(LoadingPresenterProvider.create(loadingPresenterInjector));

    // Unscoped: each get() asks the application component, so every consumer sees whatever
    // SessionManager it currently returns.
    this.sessionManagerProvider = new SessionManagerFactory(this, builder);

    this.apiServiceProvider = new ApiServiceFactory(this, builder);

    // Needs billingManagerProvider and loadingPresenterProvider from above, so it cannot move
    // before them.
    this.purchaseProcessorInjector =
        PurchaseProcessorMembersInjector.create(
            errorLoggerProvider,
            onResultListenerProvider,
            localizedResourcesProvider,
            billingManagerProvider,
            jsonConverterProvider,
            loadingPresenterProvider,
            sessionManagerProvider,
            apiServiceProvider);

    this.purchaseProcessorProvider =
        dagger.internal.ScopedProvider.create(PurchaseProcessorFactory.create(purchaseProcessorInjector));

    this.intentQueueProvider = NewIntentFactory.create(builder.activity);

    this.atomicFlagProvider = dagger.internal.ScopedProvider.create(AtomicBooleanProvider.create(builder.activity));

    this.dialogHelperInjector =
        DialogHelperMembersInjector.create(activityProvider, errorLoggerProvider);

    this.dialogHelperProvider = dagger.internal.ScopedProvider.create(DialogHelperFactory.create(dialogHelperInjector));

    // Built after its dialog, resource and flag providers; scoping makes Router2 and
    // getSingleResult() share one Single.
    this.singleResultProvider =
        dagger.internal.ScopedProvider.create(
            SingleFactory.create(
                builder.activity, dialogHelperProvider, localizedResourcesProvider, atomicFlagProvider));

    this.router2Injector =
        PageMembersInjector.create(
            intentQueueProvider,
            appPreferencesProvider,
            errorLoggerProvider,
            fragmentManagerProvider,
            atomicFlagProvider,
            singleResultProvider,
            jsonConverterProvider,
            savedStateQueueProvider,
            bundleQueueProvider);

    this.routerProvider = dagger.internal.ScopedProvider.create(PageProviderFactory.create(router2Injector));

    this.contextProvider = ContextProvider.create(builder.activity);

    this.intentProvider = IntentProvider.create(builder.activity);

    this.notificationManagerProvider = new NotificationManagerFactory(this, builder);

    // Its last input is routerProvider, so this must follow the router setup.
    this.reminderSchedulerInjector =
        ReminderMembersInjector.create(
            errorLoggerProvider,
            contextProvider,
            voidSubjectProvider,
            intentProvider,
            appPreferencesProvider,
            notificationManagerProvider,
            localizedResourcesProvider,
            alarmManagerProvider,
            routerProvider);

    this.reminderSchedulerProvider = dagger.internal.ScopedProvider.create(ReminderProvider.create(reminderSchedulerInjector));

    // DailyBonusController depends on the purchase processor, image load manager, overlay manager
    // and router built above, and FacebookSharer below depends on it in turn, which fixes this
    // position.
    this.dailyBonusControllerInjector =
        DailyBonusControllerInjector.create(
            errorLoggerProvider,
            appPreferencesProvider,
            sessionManagerProvider,
            fragmentHostProvider,
            localizedResourcesProvider,
            purchaseProcessorProvider,
            imageLoadManagerProvider,
            routerProvider);

    this.dailyBonusControllerProvider =
        dagger.internal.ScopedProvider.create(DailyBonusControllerFactory.create(dailyBonusControllerInjector));

    this.facebookSharerInjector =
        FacebookSharerMembersInjector.create(
            activityProvider,
            errorLoggerProvider,
            activityResultsQueueProvider,
            dialogHelperProvider,
            localizedResourcesProvider,
            sessionManagerProvider,
            loadingPresenterProvider,
            dailyBonusControllerProvider);

    this.facebookSharerProvider = dagger.internal.ScopedProvider.create(FacebookSharerFactory.create(facebookSharerInjector));

    // Takes atomicBooleanProvider, routerProvider, the reminder and FacebookSharer providers and
    // more, so it must come after all of them.
    this.zooActivityInitializerInjector =
        ZooActivityInitializerFactory.create(
            atomicBooleanProvider,
            jsonConverterProvider,
            fragmentHostProvider,
            purchaseProcessorProvider,
            imageLoadManagerProvider,
            routerProvider,
            reminderSchedulerProvider,
            facebookSharerProvider,
            appPreferencesProvider);

    // Scoped, so OptionMenuPresenter and getLocaleSubject() share one BehaviorSubject, while
    // localeChangeProvider itself stays unscoped.
    this.localeChangesProvider =
        dagger.internal.ScopedProvider.create(
            ActivityObservableProvider.create(builder.activity, localeChangeProvider));

    // Scoped FontCatalog built from the activity, error logger and JSON converter;
    // OptionMenuPresenter and getFontCatalog() share it.
    this.fontCatalogProvider =
        dagger.internal.ScopedProvider.create(
            CacheProvider.create(builder.activity, errorLoggerProvider, jsonConverterProvider));

    this.optionMenuPresenterInjector =
        OptionMenuPresenterMembersInjector.create(
            routerProvider,
            fragmentHostProvider,
            imageLoaderProvider,
            localeChangesProvider,
            errorLoggerProvider,
            fontCatalogProvider,
            sessionManagerProvider);

    this.feedbackIntentFactoryInjector =
        FeedbackMembersInjector.create(contextProvider, localizedResourcesProvider, errorLoggerProvider);

    this.feedbackIntentFactoryProvider = FeedbackFactory.create(feedbackIntentFactoryInjector);

    this.rateAppIntentInjector =
        RateAppIntentMembersInjector.create(contextProvider, localizedResourcesProvider, errorLoggerProvider);

    this.rateAppIntentProvider = RateAppIntentFactory.create(rateAppIntentInjector);

    this.databaseInjector =
        PageControllerMembersInjector.create(contextProvider, localizedResourcesProvider, errorLoggerProvider);

    this.databaseProvider = PageControllerFactory.create(databaseInjector);

    // Needs the three intent providers just built; left unscoped, unlike the OptionMenuPresenter
    // provider that consumes it.
    this.fragmentMapProvider =
        ZooActivityFragmentMapFactory.create(
            builder.activity,
            feedbackIntentFactoryProvider,
            rateAppIntentProvider,
            databaseProvider);

    // OptionMenuPresenterFactory takes resources and the fragment map alongside the injector, so
    // both must be assigned before this step.
    this.optionMenuPresenterProvider =
        dagger.internal.ScopedProvider.create(
            OptionMenuPresenterFactory.create(optionMenuPresenterInjector, localizedResourcesProvider, fragmentMapProvider));

    this.zooActivityPresenterInjector =
        ZooPresenterMembersInjector.create(
            routerProvider,
            optionMenuPresenterProvider,
            fragmentHostProvider,
            localizedResourcesProvider,
            dailyBonusControllerProvider,
            activityEventQueueProvider,
            appPreferencesProvider);

    this.zooActivitySubscriberInjector =
        ZooActivitySubscriberInjector.create(bulletPreloaderProvider, imageLoadManagerProvider);

    // ZooActivity receives the scoped DailyBonusController and LoadingPresenter, so it shares
    // those instances with the other consumers in this component.
    this.zooActivityInjector =
        ZooActivityMembersInjector.create(
            errorLoggerProvider,
            onResultListenerProvider,
            bulletPreloaderProvider,
            metadataIndexProvider,
            sessionManagerProvider,
            dailyBonusControllerProvider,
            loadingPresenterProvider);

    this.fatalErrorInjector =
        FatalErrorMembersInjector.create(errorLoggerProvider, onResultListenerProvider);

    this.touchEventsProvider = TouchEventsFactory.create(builder.activity);

    // SoftInputController is built straight from three providers with no MembersInjector, then
    // scoped.
    this.softInputControllerProvider =
        dagger.internal.ScopedProvider.create(PresenterFactory.create(errorLoggerProvider, activityProvider, activityEventQueueProvider));

    this.permissionActivityProvider = ActivityProvider2.create(builder.activity);

    this.directoryManagerProvider = new DirectoryManagerFactory(this, builder);

    this.imageSharerInjector =
        ImageSharerMembersInjector.create(
            errorLoggerProvider, permissionActivityProvider, directoryManagerProvider, onResultListenerProvider, localizedResourcesProvider);

    this.imageSharerProvider = dagger.internal.ScopedProvider.create(ImageSharerFactory.create(imageSharerInjector));

    this.popupManagerProvider =
        dagger.internal.ScopedProvider.create(PopupManagerFactory.create(errorLoggerProvider, localizedResourcesProvider, jsonConverterProvider));

    // HelperFactory takes no providers, so this step depends on nothing built here;
    // getAppComponent() returns the scoped Helper.
    this.helperProvider = dagger.internal.ScopedProvider.create(HelperFactory.create());

    this.trailerAdLauncherInjector =
        TrailerAdLauncherInjector.create(
            errorLoggerProvider, activityProvider, dialogHelperProvider, sessionManagerProvider, localizedResourcesProvider, onResultListenerProvider);

    // Scoped TrailerAdLauncher, returned by getSettingsComponent().
    this.trailerAdLauncherProvider =
        dagger.internal.ScopedProvider.create(TrailerAdLauncherFactory.create(trailerAdLauncherInjector));
  }

  /**
   * Each getter below only calls get() on its provider: unscoped ones ask their source again,
   * scoped ones return one cached instance per component.
   */
  @Override
  public ErrorLogger getLogger() {
    return errorLoggerProvider.get();
  }

  @Override
  public OnResultListener getOnResultListener() {
    return onResultListenerProvider.get();
  }

  @Override
  public AppPreferences getAppPreferences() {
    return appPreferencesProvider.get();
  }

  @Override
  public AlarmManager getAlarmManager() {
    return alarmManagerProvider.get();
  }

  @Override
  public BulletPreloader getBulletPreloader() {
    return bulletPreloaderProvider.get();
  }

  @Override
  public rx.subjects.BehaviorSubject<Void> getResetSignal() {
    return voidSubjectProvider.get();
  }

  @Override
  public JsonConverter getJsonConverter() {
    return jsonConverterProvider.get();
  }

  @Override
  public ImageLoader getImageLoader() {
    return imageLoaderProvider.get();
  }

  @Override
  public LocalizedResources getResources() {
    return localizedResourcesProvider.get();
  }

  @Override
  public MetadataIndex getMetadataIndex() {
    return metadataIndexProvider.get();
  }

  /**
   * Inject methods fill an already constructed object's fields through its MembersInjector; the
   * object itself is created elsewhere.
   */
  @Override
  public void inject(ZooActivityInitializer initializer) {
    zooActivityInitializerInjector.injectMembers(initializer);
  }

  @Override
  public void inject(ZooActivityPresenter presenter) {
    zooActivityPresenterInjector.injectMembers(presenter);
  }

  @Override
  public void inject(ZooActivitySubscriber subscriber) {
    zooActivitySubscriberInjector.injectMembers(subscriber);
  }

  @Override
  public void inject(ZooActivity activity) {
    zooActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(FatalError error) {
    fatalErrorInjector.injectMembers(error);
  }

  @Override
  public rx.subjects.BehaviorSubject<LocaleManager> getLocaleSubject() {
    return localeChangesProvider.get();
  }

  @Override
  public ImageLoadManager getRxComponent() {
    return imageLoadManagerProvider.get();
  }

  /**
   * Returns the scoped per-component flag, not the application component's initialized flag held
   * by atomicBooleanProvider.
   */
  @Override
  public AtomicBoolean getAtomicFlag() {
    return atomicFlagProvider.get();
  }

  @Override
  public Single<java8.util.Optional<?>> getSingleResult() {
    return singleResultProvider.get();
  }

  @Override
  public rx.Observable<ValueHolder<MotionEvent>> getTouchObservable() {
    return touchEventsProvider.get();
  }

  /**
   * The OverlayManager comes from fragmentHostProvider.
   */
  @Override
  public OverlayManager getOverlayManager() {
    return fragmentHostProvider.get();
  }

  @Override
  public SoftInputController getSoftInputController() {
    return softInputControllerProvider.get();
  }

  @Override
  public DialogHelper getDialogHelper() {
    return dialogHelperProvider.get();
  }

  @Override
  public PurchaseProcessor getPurchaseProcessor() {
    return purchaseProcessorProvider.get();
  }

  @Override
  public LoadingPresenter getLoadingPresenter() {
    return loadingPresenterProvider.get();
  }

  @Override
  public ImageSharer getImageSharer() {
    return imageSharerProvider.get();
  }

  @Override
  public ApiService getApiService() {
    return apiServiceProvider.get();
  }

  @Override
  public PopupManager getPopupManager() {
    return popupManagerProvider.get();
  }

  @Override
  public Router2 getRouter() {
    return routerProvider.get();
  }

  @Override
  public FontCatalog getFontCatalog() {
    return fontCatalogProvider.get();
  }

  @Override
  public ReminderScheduler getReminderComponent() {
    return reminderSchedulerProvider.get();
  }

  /**
   * Returns the scoped FacebookSharer.
   */
  @Override
  public FacebookSharer getBillingComponent() {
    return facebookSharerProvider.get();
  }

  /**
   * Returns the scoped Helper.
   */
  @Override
  public Helper getAppComponent() {
    return helperProvider.get();
  }

  @Override
  public TrailerAdLauncher getSettingsComponent() {
    return trailerAdLauncherProvider.get();
  }

  /**
   * This SessionManager is unscoped and read from the application component on every call.
   */
  @Override
  public SessionManager getPurchaseComponent() {
    return sessionManagerProvider.get();
  }

  @Override
  public FeedbackIntentFactory getFeedbackIntentFactory() {
    return feedbackIntentFactoryProvider.get();
  }

  @Override
  public RateAppIntent getRateAppIntent() {
    return rateAppIntentProvider.get();
  }

  /**
   * Returns JoinUsIntent from an unscoped provider.
   */
  @Override
  public JoinUsIntent getDbComponent() {
    return databaseProvider.get();
  }

  @Override
  public DailyBonusController getDailyBonusController() {
    return dailyBonusControllerProvider.get();
  }
}
