/*
 * Members injector for JoinUsIntent that holds providers for a Context, LocalizedResources and an
 * ErrorLogger and hands them over when injectMembers runs. A MembersInjector of this type is what
 * PageControllerFactory takes as its delegate and applies to each new JoinUsIntent.
 */
package com.cyrizo.fsmemo;

import android.content.Context;

import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.core.InjectionBinder;

/**
 * Injects a JoinUsIntent through three binder calls, then sets errorLogger directly.
 */
public final class PageControllerMembersInjector implements dagger.MembersInjector {

  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<LocalizedResources> configProvider;
  private final javax.inject.Provider<ErrorLogger> errorHandlerProvider;

  private PageControllerMembersInjector(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<LocalizedResources> configProvider, javax.inject.Provider<ErrorLogger> errorHandlerProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public final void injectMembers(Object obj) {
    JoinUsIntent instance = (JoinUsIntent) obj;
    // Casting null succeeds, so this explicit check is what rejects a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The binder receives providers rather than values, so the binder decides when get() is
    // called.
    InjectionBinder.injectContext(instance, contextProvider);
    InjectionBinder.injectApp(instance, configProvider);
    InjectionBinder.injectUtil(instance, errorHandlerProvider);
    // A separate get() call, so errorLogger is the instance given to injectUtil only if the
    // provider returns the same object each time.
    instance.errorLogger = errorHandlerProvider.get();
  }

  public static dagger.MembersInjector<JoinUsIntent> create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<LocalizedResources> configProvider, javax.inject.Provider<ErrorLogger> errorHandlerProvider) {
      return new PageControllerMembersInjector(contextProvider, configProvider, errorHandlerProvider);
  }
}
