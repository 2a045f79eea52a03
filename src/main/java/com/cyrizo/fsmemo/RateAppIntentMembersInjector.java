/*
 * Fills a RateAppIntent's members after construction. injectMembers pulls a Context, a
 * LocalizedResources and an ErrorLogger from their providers and hands each to the matching
 * InjectionBinder method. RateAppIntentFactory takes a MembersInjector<RateAppIntent> such as this
 * one, so the objects it returns are completed here. The providers are fixed when create is called
 * and are queried again on every injection.
 */
package com.cyrizo.fsmemo;

import android.content.Context;

import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.core.InjectionBinder;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RateAppIntentMembersInjector implements MembersInjector<RateAppIntent> {
  private final Provider<Context> contextProvider;

  private final Provider<LocalizedResources> appConfigProvider;

  private final Provider<ErrorLogger> utilProvider;

  @Override
  public void injectMembers(RateAppIntent instance) {
    // Null is rejected up front with a NullPointerException, so no provider is queried for a
    // missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InjectionBinder.injectContext(instance, contextProvider);
    InjectionBinder.injectApp(instance, appConfigProvider);
    InjectionBinder.injectUtil(instance, utilProvider);
  }

  private RateAppIntentMembersInjector(Provider<Context> contextProvider, Provider<LocalizedResources> appConfigProvider,
                                       Provider<ErrorLogger> utilProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored
    // silently and shows up only when injectMembers passes it on.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert utilProvider != null;
    this.utilProvider = utilProvider;
  }

  /**
   * The constructor is private, so this is the only way to obtain the injector. It binds all three
   * providers at once.
   */
  public static MembersInjector<RateAppIntent> create(Provider<Context> contextProvider,
                                                      Provider<LocalizedResources> appConfigProvider,
                                                      Provider<ErrorLogger> utilProvider) {
    return new RateAppIntentMembersInjector(contextProvider, appConfigProvider, utilProvider);
  }
}
