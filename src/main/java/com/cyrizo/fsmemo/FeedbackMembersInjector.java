/*
 * Injects the context, localized resources and logger into a FeedbackIntentFactory through
 * InjectionBinder helpers. These helpers receive the providers themselves rather than the values
 * they supply. createIntent depends on all three being in place, and versionCode needs the context
 * in particular.
 */
package com.cyrizo.fsmemo;

import android.content.Context;

import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.core.InjectionBinder;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import javax.inject.Provider;

public final class FeedbackMembersInjector implements dagger.MembersInjector<FeedbackIntentFactory> {
  private final Provider<Context> contextProvider;
  private final Provider<LocalizedResources> appProvider;
  private final Provider<ErrorLogger> utilProvider;

  @Override
  public final void injectMembers(FeedbackIntentFactory instance) {
    // Checked before any binder call, so a null instance fails with this message and nothing is
    // injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InjectionBinder.injectContext(instance, contextProvider);
    InjectionBinder.injectApp(instance, appProvider);
    InjectionBinder.injectUtil(instance, utilProvider);
  }

  private FeedbackMembersInjector(
      Provider<Context> contextProvider,
      Provider<LocalizedResources> appProvider,
      Provider<ErrorLogger> utilProvider) {
    // These assertions run only when assertions are enabled. With them disabled, a null provider
    // is stored as is and fails only when a binder uses it.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert utilProvider != null;
    this.utilProvider = utilProvider;
  }

  public static dagger.MembersInjector<FeedbackIntentFactory> create(
      Provider<Context> contextProvider,
      Provider<LocalizedResources> appProvider,
      Provider<ErrorLogger> utilProvider) {
    return new FeedbackMembersInjector(contextProvider, appProvider, utilProvider);
  }
}
