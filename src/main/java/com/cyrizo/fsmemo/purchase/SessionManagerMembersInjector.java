/*
 * Dagger members injector for SessionManager. It holds one Provider per injected field, and
 * injectMembers calls get() on each to set the error logger, API service, preferences, metadata
 * index and result listener on the instance. A SessionManagerFactory built with this injector
 * applies it to every SessionManager it creates, so these fields are set only after construction
 * and are still unset inside the SessionManager constructor.
 */
package com.cyrizo.fsmemo.purchase;

import com.cyrizo.fsmemo.api.ApiService;
import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.app.OnResultListener;
import com.cyrizo.fsmemo.index.MetadataIndex;

import javax.inject.Provider;

public final class SessionManagerMembersInjector implements dagger.MembersInjector<SessionManager> {
  private final Provider<ErrorLogger> utilsProvider;

  private final Provider<ApiService> featuresProvider;

  private final Provider<AppPreferences> appProvider;

  private final Provider<MetadataIndex> linkProvider;

  private final Provider<OnResultListener> infoProvider;

  private SessionManagerMembersInjector(
      Provider<ErrorLogger> utilsProvider,
      Provider<ApiService> featuresProvider,
      Provider<AppPreferences> appProvider,
      Provider<MetadataIndex> linkProvider,
      Provider<OnResultListener> infoProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // with a NullPointerException inside injectMembers.
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
    assert featuresProvider != null;
    this.featuresProvider = featuresProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert linkProvider != null;
    this.linkProvider = linkProvider;
    assert infoProvider != null;
    this.infoProvider = infoProvider;
  }

  @Override
  public final void injectMembers(SessionManager instance) {
    // A null instance fails at once with an explicit message, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.errorReporter = utilsProvider.get();
    instance.authService = featuresProvider.get();
    instance.storage = appProvider.get();
    instance.userSource = linkProvider.get();
    instance.errorBus = infoProvider.get();
  }

  public static dagger.MembersInjector<SessionManager> create(
      Provider<ErrorLogger> utilsProvider,
      Provider<ApiService> featuresProvider,
      Provider<AppPreferences> appProvider,
      Provider<MetadataIndex> linkProvider,
      Provider<OnResultListener> infoProvider) {
    return new SessionManagerMembersInjector(utilsProvider, featuresProvider, appProvider, linkProvider, infoProvider);
  }
}
