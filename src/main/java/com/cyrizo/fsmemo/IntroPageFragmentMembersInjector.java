/*
 * Dagger members injector for IntroPageFragment. It keeps one provider per parameter of
 * setUpIntro. On injectMembers it takes a value from each provider and makes that one call. The
 * constructor only stores providers, so no provider is asked for a value until injection happens.
 * create is the way to build one.
 */
package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.ImageLoadManager;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;

public final class IntroPageFragmentMembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider<ErrorLogger> errorHandlerProvider;

  /**
   * Supplies the AppPreferences passed as setUpIntro's appPreferences, where the intro version is
   * stored.
   */
  private final javax.inject.Provider<AppPreferences> versionListenerProvider;

  private final javax.inject.Provider<LocalizedResources> configProvider;

  private final javax.inject.Provider<OverlayManager> routerProvider;

  /**
   * Supplies the ImageLoadManager whose request tables setUpIntro releases.
   */
  private final javax.inject.Provider<ImageLoadManager> stateStoreProvider;

  private final javax.inject.Provider<rx.subjects.BehaviorSubject<LocaleManager>> subjectProvider;

  private IntroPageFragmentMembersInjector(javax.inject.Provider<ErrorLogger> errorHandlerProvider, javax.inject.Provider<AppPreferences> versionListenerProvider, javax.inject.Provider<LocalizedResources> configProvider, javax.inject.Provider<OverlayManager> routerProvider, javax.inject.Provider<ImageLoadManager> stateStoreProvider, javax.inject.Provider<rx.subjects.BehaviorSubject<LocaleManager>> subjectProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and throws a NullPointerException at its first get().
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert versionListenerProvider != null;
    this.versionListenerProvider = versionListenerProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert routerProvider != null;
    this.routerProvider = routerProvider;
    assert stateStoreProvider != null;
    this.stateStoreProvider = stateStoreProvider;
    assert subjectProvider != null;
    this.subjectProvider = subjectProvider;
  }

  @Override
  public final void injectMembers(Object obj) {
    IntroPageFragment instance = (IntroPageFragment) obj;
    // Casting null succeeds, so this check is what rejects a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fetches a fresh value from every provider on each injection, in setUpIntro's parameter
    // order, and runs the fragment's whole setup through this one call.
    instance.setUpIntro(this.errorHandlerProvider.get(), this.versionListenerProvider.get(), this.configProvider.get(), this.routerProvider.get(), this.stateStoreProvider.get(), this.subjectProvider.get());
  }

  public static dagger.MembersInjector<IntroPageFragment> create(javax.inject.Provider<ErrorLogger> errorHandlerProvider, javax.inject.Provider<AppPreferences> versionListenerProvider, javax.inject.Provider<LocalizedResources> configProvider, javax.inject.Provider<OverlayManager> routerProvider, javax.inject.Provider<ImageLoadManager> stateStoreProvider, javax.inject.Provider<rx.subjects.BehaviorSubject<LocaleManager>> subjectProvider) {
      return new IntroPageFragmentMembersInjector(errorHandlerProvider, versionListenerProvider, configProvider, routerProvider, stateStoreProvider, subjectProvider);
  }
}
