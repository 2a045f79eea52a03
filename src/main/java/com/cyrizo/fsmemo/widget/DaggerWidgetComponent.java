/*
 * Builds the dependency graph for the widget classes and injects it into WidgetConf and
 * AppWidgetProviders. The constructor runs initialize once, which turns the builder's modules into
 * a chain of providers and ends in two members injectors. Each provider is created only after
 * every provider it takes. Most providers are wrapped in ScopedProvider, so every injection from
 * one component instance shares a single object of each scoped type. The Context and Resources
 * providers are not wrapped and ask their module again on each use.
 */
package com.cyrizo.fsmemo.widget;

import android.content.Context;
import android.content.res.Resources;

import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.CacheFactory;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.app.ResourceManagerFactory;
import com.cyrizo.fsmemo.app.BulletPreloader;
import com.cyrizo.fsmemo.app.BulletPreloaderFactory;
import com.cyrizo.fsmemo.app.BulletPreloaderInjector;
import com.cyrizo.fsmemo.app.fonts.FontCatalog;
import com.cyrizo.fsmemo.app.di.ContextFactory;
import com.cyrizo.fsmemo.app.di.ConverterFactory;
import com.cyrizo.fsmemo.app.di.DbComplexFactory;
import com.cyrizo.fsmemo.app.di.ErrorHandlerFactory;
import com.cyrizo.fsmemo.app.di.GsonFactory;
import com.cyrizo.fsmemo.app.di.ResourcesFactory;
import com.cyrizo.fsmemo.app.di.ToastHandlerFactory;
import com.cyrizo.fsmemo.api.ApiService;
import com.cyrizo.fsmemo.api.ServiceProvider;
import com.cyrizo.fsmemo.core.DeviceId;
import com.cyrizo.fsmemo.core.DeviceIdFactory;
import com.cyrizo.fsmemo.core.JsEngine;
import com.cyrizo.fsmemo.core.JsEngineFactory;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.app.OnResultListener;
import com.cyrizo.fsmemo.ext.util.database.ContextCache;
import com.cyrizo.fsmemo.ext.util.gson.JsonConverter;
import com.cyrizo.fsmemo.index.DirectoryManager;
import com.cyrizo.fsmemo.index.IndexFactory;
import com.cyrizo.fsmemo.index.IndexMembersInjector;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.cyrizo.fsmemo.index.MetadataIndexFactory;
import com.cyrizo.fsmemo.index.MetadataIndexMembersInjector;

import javax.inject.Provider;

public final class DaggerWidgetComponent implements WidgetComponent {
  private Provider<com.google.gson.Gson> gsonProvider;
  private Provider<Context> contextProvider;
  private Provider<JsEngine> abProvider;
  private Provider<JsonConverter> databaseProvider;
  private Provider<ErrorLogger> errorReporterProvider;
  private Provider<ContextCache> appStateProvider;
  private Provider<AppPreferences> memoRepositoryProvider;
  private Provider<ApiService> syncProvider;
  private Provider<DeviceId> serviceProvider;
  private Provider<LocalizedResources> memoStoreProvider;
  private Provider<Resources> resourcesProvider;
  private Provider<OnResultListener> settingsProvider;
  private dagger.MembersInjector<DirectoryManager> memoLoaderProvider;
  private Provider<DirectoryManager> memoLoaderCacheProvider;
  private dagger.MembersInjector<MetadataIndex> memoListInjector;
  private Provider<MetadataIndex> memoListProvider;
  private Provider<BulletPreloader> appProvider;
  private dagger.MembersInjector<BulletPreloader> appInjector;
  private Provider<FontCatalog> widgetPrefsProvider;
  private dagger.MembersInjector<WidgetConf> widgetConfInjector;
  private dagger.MembersInjector<AppWidgetProviders> providersInjector;

  /**
   * The assert only checks when assertions are enabled; otherwise a null builder fails with a
   * NullPointerException as soon as initialize reads its modules.
   */
  DaggerWidgetComponent(WidgetComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns an empty builder; initialize reads its package-private module fields directly.
   */
  public static WidgetComponentBuilder builder() {
    return new WidgetComponentBuilder();
  }

  /**
   * The unchecked warnings come from the raw Provider casts passed to GsonFactory and
   * ToastHandlerFactory below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final WidgetComponentBuilder builder) {

    // The ErrorLogger provider is set first because JsEngineFactory, DbComplexFactory,
    // ServiceProvider, ToastHandlerFactory and most injectors below take it. Factories keep the
    // Provider reference they are given, so a field that was still null at that point would stay
    // null inside them.
    this.errorReporterProvider = dagger.internal.ScopedProvider.create(ErrorHandlerFactory.create(builder.appModule));

    this.contextProvider = ContextFactory.create(builder.appModule);

    // ScopedProvider makes the first get create the JsEngine, and every later get returns that
    // same object for this component.
    this.abProvider = dagger.internal.ScopedProvider.create(JsEngineFactory.create(errorReporterProvider));

    this.gsonProvider =
        dagger.internal.ScopedProvider.create(GsonFactory.create(builder.dataModule, (Provider) contextProvider, (Provider) abProvider));

    // The JsonConverter is built from the single scoped Gson. DbComplexFactory,
    // ResourceManagerFactory, ServiceProvider and WidgetProviderFactory all share this one
    // instance.
    this.databaseProvider = dagger.internal.ScopedProvider.create(ConverterFactory.create(builder.dataModule, gsonProvider));

    this.appStateProvider = dagger.internal.ScopedProvider.create(DbComplexFactory.create(builder.appModule, errorReporterProvider, databaseProvider));

    this.memoRepositoryProvider = dagger.internal.ScopedProvider.create(CacheFactory.create(appStateProvider));

    this.serviceProvider = dagger.internal.ScopedProvider.create(DeviceIdFactory.create(contextProvider));

    this.resourcesProvider = ResourcesFactory.create(builder.appModule);

    this.memoStoreProvider =
        dagger.internal.ScopedProvider.create(ResourceManagerFactory.create(resourcesProvider, memoRepositoryProvider, databaseProvider));

    // The ApiService takes five earlier providers, so it can only be created after the Gson,
    // DeviceId, LocalizedResources and JsonConverter providers exist.
    this.syncProvider =
        dagger.internal.ScopedProvider.create(
            ServiceProvider.create(
                builder.fsmemoModule,
                errorReporterProvider,
                gsonProvider,
                serviceProvider,
                memoStoreProvider,
                databaseProvider));

    this.settingsProvider =
        dagger.internal.ScopedProvider.create(ToastHandlerFactory.create(builder.appModule, errorReporterProvider, (Provider) contextProvider));

    // This is a members injector, not a provider; IndexFactory takes it to fill the
    // DirectoryManager it builds, and the scoped wrapper then caches that object.
    this.memoLoaderProvider = IndexMembersInjector.create(errorReporterProvider, contextProvider);

    this.memoLoaderCacheProvider = dagger.internal.ScopedProvider.create(IndexFactory.create(memoLoaderProvider));

    this.memoListInjector =
        MetadataIndexMembersInjector.create(
            errorReporterProvider,
            memoRepositoryProvider,
            syncProvider,
            settingsProvider,
            memoLoaderCacheProvider,
            databaseProvider,
            contextProvider);

    this.memoListProvider = dagger.internal.ScopedProvider.create(MetadataIndexFactory.create(memoListInjector));

    this.appInjector = BulletPreloaderInjector.create(errorReporterProvider);

    this.appProvider = dagger.internal.ScopedProvider.create(BulletPreloaderFactory.create(appInjector));

    // WidgetProviderFactory reads the Context held by the WidgetModule. Scoping here means
    // WidgetConf and AppWidgetProviders receive the same FontCatalog.
    this.widgetPrefsProvider = dagger.internal.ScopedProvider.create(WidgetProviderFactory.create(builder.widgetModule, errorReporterProvider, databaseProvider));

    // Both injectors get the same scoped providers, so a WidgetConf and an AppWidgetProviders
    // injected by one component share one AppPreferences, MetadataIndex, FontCatalog and
    // BulletPreloader.
    this.widgetConfInjector =
        WidgetConfMembersInjector.create(
            memoRepositoryProvider, memoListProvider, errorReporterProvider, widgetPrefsProvider, appProvider);

    this.providersInjector =
        AppWidgetProvidersMembersInjector.create(
            memoRepositoryProvider, memoListProvider, errorReporterProvider, memoStoreProvider, widgetPrefsProvider, appProvider);
  }

  /**
   * Calling this again on the same object just reassigns its fields with the same scoped
   * instances.
   */
  @Override
  public void injectConf(WidgetConf conf) {
    widgetConfInjector.injectMembers(conf);
  }

  @Override
  public void injectProviders(AppWidgetProviders appWidgetProviders) {
    providersInjector.injectMembers(appWidgetProviders);
  }
}
