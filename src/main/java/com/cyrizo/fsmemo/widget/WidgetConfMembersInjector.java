/*
 * Fills the five dependency fields of a WidgetConf from providers passed in at creation. It is
 * built only through the static create method. Each injectMembers call then asks every provider
 * for an object in a fixed order and assigns the result. Whether repeated injections share objects
 * depends on the providers given; DaggerWidgetComponent passes scoped ones.
 */
package com.cyrizo.fsmemo.widget;

import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.BulletPreloader;
import com.cyrizo.fsmemo.app.fonts.FontCatalog;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.index.MetadataIndex;

import javax.inject.Provider;

public final class WidgetConfMembersInjector implements dagger.MembersInjector<WidgetConf> {
  private final Provider<AppPreferences> memoRepositoryProvider;
  private final Provider<MetadataIndex> memoStoreProvider;
  private final Provider<ErrorLogger> errorReporterProvider;
  private final Provider<FontCatalog> widgetPrefsProvider;
  private final Provider<BulletPreloader> appStateProvider;

  private WidgetConfMembersInjector(
      Provider<AppPreferences> memoRepositoryProvider,
      Provider<MetadataIndex> memoStoreProvider,
      Provider<ErrorLogger> errorReporterProvider,
      Provider<FontCatalog> widgetPrefsProvider,
      Provider<BulletPreloader> appStateProvider) {
    // These asserts only check when assertions are enabled. Without them a null provider is stored
    // and fails later, inside injectMembers.
    assert memoRepositoryProvider != null;
    this.memoRepositoryProvider = memoRepositoryProvider;
    assert memoStoreProvider != null;
    this.memoStoreProvider = memoStoreProvider;
    assert errorReporterProvider != null;
    this.errorReporterProvider = errorReporterProvider;
    assert widgetPrefsProvider != null;
    this.widgetPrefsProvider = widgetPrefsProvider;
    assert appStateProvider != null;
    this.appStateProvider = appStateProvider;
  }

  @Override
  public void injectMembers(WidgetConf instance) {
    // A null target is rejected before any provider is asked for an object.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field names differ from the provider names: widgetStore gets the AppPreferences, session
    // the MetadataIndex, resolver the FontCatalog and memoCatalog the BulletPreloader.
    instance.widgetStore = memoRepositoryProvider.get();
    instance.session = memoStoreProvider.get();
    instance.errorHandler = errorReporterProvider.get();
    instance.resolver = widgetPrefsProvider.get();
    instance.memoCatalog = appStateProvider.get();
  }

  public static dagger.MembersInjector<WidgetConf> create(
      Provider<AppPreferences> memoRepositoryProvider,
      Provider<MetadataIndex> memoStoreProvider,
      Provider<ErrorLogger> errorReporterProvider,
      Provider<FontCatalog> widgetPrefsProvider,
      Provider<BulletPreloader> appStateProvider) {
    return new WidgetConfMembersInjector(
        memoRepositoryProvider,
        memoStoreProvider,
        errorReporterProvider,
        widgetPrefsProvider,
        appStateProvider);
  }
}
