/*
 * Sets the six @Inject fields of an AppWidgetProviders, calling each provider's get once per
 * injection with no lazy wrapping. Instances are made only through create, which passes its
 * arguments by position to the private constructor.
 */
package com.cyrizo.fsmemo.widget;

import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.BulletPreloader;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.app.fonts.FontCatalog;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.index.MetadataIndex;

import javax.inject.Provider;

public final class AppWidgetProvidersMembersInjector implements dagger.MembersInjector<AppWidgetProviders> {
  /**
   * Provider names differ from the fields they fill: storeProvider fills widgetStore,
   * resolverProvider fills density, cacheProvider fills resolver and catalogProvider fills
   * memoCatalog. Keep this pairing when editing injectMembers.
   */
  private final Provider<AppPreferences> storeProvider;
  private final Provider<MetadataIndex> sessionProvider;
  private final Provider<ErrorLogger> errorHandlerProvider;
  private final Provider<LocalizedResources> resolverProvider;
  private final Provider<FontCatalog> cacheProvider;
  private final Provider<BulletPreloader> catalogProvider;

  private AppWidgetProvidersMembersInjector(
      Provider<AppPreferences> storeProvider,
      Provider<MetadataIndex> sessionProvider,
      Provider<ErrorLogger> errorHandlerProvider,
      Provider<LocalizedResources> resolverProvider,
      Provider<FontCatalog> cacheProvider,
      Provider<BulletPreloader> catalogProvider) {  
    // Checked only when assertions are enabled. Otherwise a null provider surfaces later as a
    // NullPointerException in injectMembers.
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert resolverProvider != null;
    this.resolverProvider = resolverProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert catalogProvider != null;
    this.catalogProvider = catalogProvider;
  }

  @Override
  public void injectMembers(AppWidgetProviders instance) {
    // A null target is rejected before any provider's get runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call fetches new values, so repeated injection on each broadcast asks all six
    // providers again.
    instance.widgetStore = storeProvider.get();
    instance.session = sessionProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
    instance.density = resolverProvider.get();
    instance.resolver = cacheProvider.get();
    instance.memoCatalog = catalogProvider.get();
  }

  public static dagger.MembersInjector<AppWidgetProviders> create(
      Provider<AppPreferences> storeProvider,
      Provider<MetadataIndex> sessionProvider,
      Provider<ErrorLogger> errorHandlerProvider,
      Provider<LocalizedResources> resolverProvider,
      Provider<FontCatalog> cacheProvider,
      Provider<BulletPreloader> catalogProvider) {  
    return new AppWidgetProvidersMembersInjector(storeProvider, sessionProvider, errorHandlerProvider, resolverProvider, cacheProvider, catalogProvider);
  }
}
