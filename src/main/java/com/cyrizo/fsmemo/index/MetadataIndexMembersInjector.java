/*
 * Fills the seven injected fields of a MetadataIndex, one Provider per field. create captures the
 * providers once. Each injectMembers call then asks every provider for a value and assigns it to
 * the matching field, so whether objects are shared between MetadataIndex instances depends on
 * what each provider returns. Provider names follow the target's field names: assetSourceProvider
 * feeds assetSource, which is an ErrorLogger, and cacheProvider feeds cache.
 */
package com.cyrizo.fsmemo.index;

import android.content.Context;

import com.cyrizo.fsmemo.api.ApiService;
import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.app.OnResultListener;
import com.cyrizo.fsmemo.ext.util.gson.JsonConverter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MetadataIndexMembersInjector implements MembersInjector<MetadataIndex> {
  private final Provider<ErrorLogger> assetSourceProvider;

  private final Provider<AppPreferences> cacheProvider;

  private final Provider<ApiService> settingsProvider;

  private final Provider<OnResultListener> featureFlagsProvider;

  private final Provider<DirectoryManager> resemblanceStoreProvider;

  private final Provider<JsonConverter> jsonParserProvider;

  private final Provider<Context> contextProvider;

  /**
   * The asserts reject null providers only when assertions are enabled; otherwise a null provider
   * surfaces as a NullPointerException on the first injectMembers call.
   */
  private MetadataIndexMembersInjector(
      Provider<ErrorLogger> assetSourceProvider,
      Provider<AppPreferences> cacheProvider,
      Provider<ApiService> settingsProvider,
      Provider<OnResultListener> featureFlagsProvider,
      Provider<DirectoryManager> resemblanceStoreProvider,
      Provider<JsonConverter> jsonParserProvider,
      Provider<Context> contextProvider) {
    assert assetSourceProvider != null;
    this.assetSourceProvider = assetSourceProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert featureFlagsProvider != null;
    this.featureFlagsProvider = featureFlagsProvider;
    assert resemblanceStoreProvider != null;
    this.resemblanceStoreProvider = resemblanceStoreProvider;
    assert jsonParserProvider != null;
    this.jsonParserProvider = jsonParserProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(MetadataIndex instance) {
    // A null target is rejected up front with an explicit message, instead of failing on the first
    // field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this order, so a provider that throws leaves the later fields
    // unchanged.
    instance.assetSource = assetSourceProvider.get();
    instance.cache = cacheProvider.get();
    instance.settings = settingsProvider.get();
    instance.featureFlags = featureFlagsProvider.get();
    instance.resemblanceStore = resemblanceStoreProvider.get();
    instance.jsonParser = jsonParserProvider.get();
    instance.context = contextProvider.get();
  }

  /**
   * This is the only way to build the injector, because the constructor is private.
   */
  public static MembersInjector<MetadataIndex> create(Provider<ErrorLogger> assetSourceProvider,
            Provider<AppPreferences> cacheProvider,
            Provider<ApiService> settingsProvider,
            Provider<OnResultListener> featureFlagsProvider,
            Provider<DirectoryManager> resemblanceStoreProvider,
            Provider<JsonConverter> jsonParserProvider,
            Provider<Context> contextProvider) {
    return new MetadataIndexMembersInjector(assetSourceProvider, cacheProvider,
        settingsProvider, featureFlagsProvider, resemblanceStoreProvider, jsonParserProvider,
        contextProvider);
  }
}
