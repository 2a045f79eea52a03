/*
 * Builds the editor's object graph once, in initialize, and serves it through ViewComponent
 * accessors and two inject methods. Many providers are factories that hold this component and the
 * builder; the rest are made from builder.editorComponent plus providers assigned earlier. The
 * WorkspaceController and ActivityMembers providers are wrapped in ScopedProvider, so each
 * component hands out one instance of each. The other accessors return whatever their factory
 * yields on each get().
 */
package com.cyrizo.fsmemo.binding;

import android.app.Activity;
import android.view.MotionEvent;

import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.LocaleManagerProvider;
import com.cyrizo.fsmemo.Router2;
import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.BulletPreloader;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.app.SoftInputController;
import com.cyrizo.fsmemo.app.fonts.FontCatalog;
import com.cyrizo.fsmemo.callbacks.injection.ActivityMembers;
import com.cyrizo.fsmemo.callbacks.injection.ActivityMembersFactory;
import com.cyrizo.fsmemo.callbacks.injection.ActivityMembersInjector;
import com.cyrizo.fsmemo.core.BaseFragment;
import com.cyrizo.fsmemo.core.ImageLoader;
import com.cyrizo.fsmemo.ext.drawing.ColorChoice;
import com.cyrizo.fsmemo.ext.drawing.ResourceProvider;
import com.cyrizo.fsmemo.ext.drawing.SizeLevel;
import com.cyrizo.fsmemo.ext.memo.text.TextAlign;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.ValueHolder;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.cyrizo.fsmemo.purchase.SessionManager;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;

import dagger.MembersInjector;
import rx.Single;
import rx.subjects.BehaviorSubject;

public final class DrawingComponent implements ViewComponent {
  private Provider<ErrorLogger> errorLoggerProvider;
  private Provider<BehaviorSubject<LocaleManager>> localeSubjectProvider;
  private Provider<Router2> contentManagerProvider;
  private Provider<AppPreferences> appProvider;
  private Provider<BaseFragment> baseFragmentProvider;
  private Provider<SessionManager> sessionManagerProvider;
  private Provider<MetadataIndex> metadataIndexProvider;
  /**
   * Scoped, so the edit fragment injector, the presenter injector and every per-setting factory
   * share one WorkspaceController.
   */
  private Provider<WorkspaceController> colorHolderProvider;
  private Provider<AtomicBoolean> busyFlagProvider;
  private Provider<Single<java8.util.Optional<?>>> singleProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  /**
   * Used only by inject(EditFragment).
   */
  private MembersInjector<EditFragment> editFragmentInjector;
  private MembersInjector<MemoPresenter> memoPresenterInjector;
  private Provider<SoftInputController> softInputControllerProvider;
  private Provider<FontCatalog> fontCatalogProvider;
  private Provider<LocalizedResources> localizedResourcesProvider;
  private Provider<LocaleManager> localeManagerProvider;
  private Provider<rx.Observable<ValueHolder<MotionEvent>>> motionEventsProvider;
  private Provider<BulletPreloader> bulletPreloaderProvider;
  private Provider<ResourceProvider> resourceProvider;
  private Provider<Activity> activityProvider;
  private Provider<java8.util.function.Consumer<java8.util.Optional<String>>> optionalStringConsumerProvider;
  private Provider<java8.util.function.Consumer<String>> stringConsumerProvider;
  private Provider<java8.util.function.Consumer<String>> listConsumerProvider;
  private Provider<rx.Observable<Boolean>> firstFlagStreamProvider;
  private Provider<rx.Observable<Boolean>> secondFlagStreamProvider;
  private Provider<rx.Observable<Boolean>> thirdFlagStreamProvider;
  private Provider<rx.Observable<java8.util.Optional<SizeLevel>>> sizeLevelStreamProvider;
  private Provider<com.google.common.base.Supplier<ColorChoice>> colorChoicesProvider;
  private Provider<com.google.common.base.Supplier<SizeLevel>> sizeLevelsProvider;
  private Provider<java8.util.function.Consumer<ColorChoice>> colorConsumerProvider;
  private Provider<java8.util.function.Consumer<SizeLevel>> sizeConsumerProvider;
  private Provider<java8.util.function.Consumer<TextAlign>> alignConsumerProvider;
  private MembersInjector<ActivityMembers> activityMembersInjector;
  /**
   * Scoped wrapper over activityMembersInjector, so database() returns the same ActivityMembers on
   * every call.
   */
  private Provider<ActivityMembers> activityMembersProvider;

  /**
   * The byte argument is ignored; this package-visible constructor only delegates to the private
   * one.
   */
  DrawingComponent(ComponentBuilder builder, byte marker) {
    this(builder);
  }

  private DrawingComponent(final ComponentBuilder builder) {
    // The assert runs only with assertions enabled; otherwise a null builder first fails with
    // NullPointerException at builder.editorComponent in initialize.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh builder; the component is made from it later.
   */
  public static ComponentBuilder builder() {
    return new ComponentBuilder((byte) 0);
  }

  @SuppressWarnings("unchecked")

  private void initialize(final ComponentBuilder builder) {
    // Order matters: each factory receives the current value of the provider fields it takes, so a
    // field must be assigned before it is passed on. For example, the controller provider built
    // after this block takes the logger, app, base fragment, session and metadata providers, all
    // assigned just above it; moving that statement higher would pass nulls.
    this.errorLoggerProvider = new ErrorLoggerFactory(this, builder);
    this.localeSubjectProvider = new LocaleSubjectFactory(this, builder);
    this.contentManagerProvider = new ContentManagerFactory(this, builder);
    this.appProvider = new AppPreferencesFactory(this, builder);
    // Needs builder.editorComponent set before the component is built, as do the other factories
    // below that read it.
    this.baseFragmentProvider = DatabaseFactory.create(builder.editorComponent);
    this.sessionManagerProvider = new SessionManagerFactory(this, builder);
    this.metadataIndexProvider = new MetadataIndexFactory(this, builder);
    // ScopedProvider creates the controller on the first get() and returns that instance on every
    // later call.
    this.colorHolderProvider =
        dagger.internal.ScopedProvider.create(WorkspaceControllerFactory.create(
            errorLoggerProvider,
            appProvider,
            baseFragmentProvider,
            sessionManagerProvider,
            metadataIndexProvider));
    this.busyFlagProvider = new AtomicBooleanFactory(this, builder);
    this.singleProvider = new SingleFactory(this, builder);
    this.imageLoaderProvider = new ImageLoaderFactory(this, builder);
    // Takes eight providers, including the scoped controller, so an injected EditFragment shares
    // that controller with the rest of the graph.
    this.editFragmentInjector =
        EditMenuMembersInjector.create(
            errorLoggerProvider,
            localeSubjectProvider,
            contentManagerProvider,
            appProvider,
            colorHolderProvider,
            busyFlagProvider,
            singleProvider,
            imageLoaderProvider);
    this.memoPresenterInjector =
        MemoPresenterInjector.create(
            errorLoggerProvider,
            colorHolderProvider,
            sessionManagerProvider);
    this.softInputControllerProvider = new SoftInputControllerFactory(this, builder);
    this.fontCatalogProvider = new FontCatalogFactory(this, builder);
    this.localizedResourcesProvider = new LocalizedResourcesFactory(this, builder);
    // Built from the app preferences and localized resources providers, so the line above must run
    // first.
    this.localeManagerProvider = LocaleManagerProvider.create(appProvider, localizedResourcesProvider);
    this.motionEventsProvider = new MotionEventBusFactory(this, builder);
    this.bulletPreloaderProvider = new BulletPreloaderFactory(this, builder);
    // Combines the editor component with the metadata, font catalog and bullet preloader
    // providers, so all three must already be set.
    this.resourceProvider =
        AnalyticsFactory.create(
            builder.editorComponent,
            metadataIndexProvider,
            fontCatalogProvider,
            bulletPreloaderProvider);
    this.activityProvider = ActivityFactory.create(builder.editorComponent);
    // This and the factories up to the align consumer each take the editor component plus the
    // shared controller provider.
    this.optionalStringConsumerProvider =
        ProvideStringSubjectFactory.create(
            builder.editorComponent,
            colorHolderProvider);
    this.stringConsumerProvider = ProvideStringFactory.create(builder.editorComponent, colorHolderProvider);
    this.listConsumerProvider = ViewModelFactory.create(builder.editorComponent, colorHolderProvider);
    this.firstFlagStreamProvider = BooleanStreamFactory2.create(builder.editorComponent, colorHolderProvider);
    this.secondFlagStreamProvider = BooleanStreamFactory3.create(builder.editorComponent, colorHolderProvider);
    this.thirdFlagStreamProvider = BooleanStreamFactory.create(builder.editorComponent, colorHolderProvider);
    this.sizeLevelStreamProvider = ProvideEditStrokesFactory.create(builder.editorComponent, colorHolderProvider);
    this.colorChoicesProvider = ListFactory.create(builder.editorComponent, colorHolderProvider);
    this.sizeLevelsProvider = ProvideStrokeListFactory.create(builder.editorComponent, colorHolderProvider);
    this.colorConsumerProvider = ProvideHistoryFactory.create(builder.editorComponent, colorHolderProvider);
    this.sizeConsumerProvider = ProvideStrokeSubjectFactory.create(builder.editorComponent, colorHolderProvider);
    this.alignConsumerProvider = ProvideSubjectFactory.create(builder.editorComponent, colorHolderProvider);
    // Takes twenty providers, all assigned above; a new provider added after this statement would
    // reach the injector as null.
    this.activityMembersInjector =
        ActivityMembersInjector.create(
            activityProvider,
            baseFragmentProvider,
            metadataIndexProvider,
            sessionManagerProvider,
            localizedResourcesProvider,
            localeSubjectProvider,
            errorLoggerProvider,
            contentManagerProvider,
            optionalStringConsumerProvider,
            stringConsumerProvider,
            listConsumerProvider,
            firstFlagStreamProvider,
            secondFlagStreamProvider,
            thirdFlagStreamProvider,
            sizeLevelStreamProvider,
            colorChoicesProvider,
            sizeLevelsProvider,
            colorConsumerProvider,
            sizeConsumerProvider,
            alignConsumerProvider);
    this.activityMembersProvider =
        dagger.internal.ScopedProvider.create(ActivityMembersFactory.create(activityMembersInjector));
  }

  @Override
  public void inject(EditFragment mainActivity) {
    // Delegates to the generated injector; each call injects again and fetches from the providers
    // anew.
    editFragmentInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(MemoPresenter stretchingListener) {
    memoPresenterInjector.injectMembers(stretchingListener);
  }

  @Override
  public ErrorLogger errorHandler() {
    // Calls get() on each use; whether the same logger comes back depends on ErrorLoggerFactory.
    return errorLoggerProvider.get();
  }

  @Override
  public SoftInputController navigator() {
    return softInputControllerProvider.get();
  }

  @Override
  public BehaviorSubject<LocaleManager> imageSubject() {
    return localeSubjectProvider.get();
  }

  @Override
  public LocaleManager image() {
    return localeManagerProvider.get();
  }

  @Override
  public rx.Observable<ValueHolder<MotionEvent>> touchEvents() {
    return motionEventsProvider.get();
  }

  @Override
  public AtomicBoolean flag() {
    return busyFlagProvider.get();
  }

  /**
   * Returns the scoped controller, the same instance the injectors received.
   */
  @Override
  public WorkspaceController viewModel() {
    return colorHolderProvider.get();
  }

  @Override
  public ResourceProvider analytics() {
    return resourceProvider.get();
  }

  @Override
  public ActivityMembers database() {
    // The first call runs activityMembersInjector through the scoped factory; later calls return
    // that same object.
    return activityMembersProvider.get();
  }
}
