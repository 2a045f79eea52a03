/*
 * Dagger members injector that fills LoadingPresenter's errorHandler and activity fields from two
 * providers; LoadingPresenterProvider runs it on each presenter it builds. Each injectMembers call
 * asks both providers again, so the presenter gets whatever instances they return at that moment.
 */
package com.cyrizo.fsmemo;

import android.app.Activity;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import javax.inject.Provider;

public final class LoadingPresenterMembersInjector implements dagger.MembersInjector<LoadingPresenter> {
  private final Provider<ErrorLogger> errorHandlerProvider;

  @Override
  public final void injectMembers(LoadingPresenter instance) {
    // Null is rejected before any provider is queried, so no dependency is created for a missing
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.errorHandler = errorHandlerProvider.get();
    instance.activity = activityProvider.get();
  }

  private final Provider<Activity> activityProvider;

  private LoadingPresenterMembersInjector(Provider<ErrorLogger> errorHandlerProvider, Provider<Activity> activityProvider) {  
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public static dagger.MembersInjector<LoadingPresenter> create(Provider<ErrorLogger> errorHandlerProvider, Provider<Activity> activityProvider) {  
    return new LoadingPresenterMembersInjector(errorHandlerProvider, activityProvider);
  }
}
