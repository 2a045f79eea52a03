/*
 * Dagger members injector that fills four fields of a BillingManager from providers given at
 * creation. Each injectMembers call asks every provider for a value, so the providers decide
 * whether instances are shared. BillingManagerFactory runs it right after constructing the object.
 */
package com.cyrizo.fsmemo.billing;

import android.app.Activity;

import com.cyrizo.fsmemo.activity.lifecycle.ActivityEvent;
import com.cyrizo.fsmemo.activity.lifecycle.ActivityResult;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import javax.inject.Provider;

import rx.Observable;

public final class BillingManagerMembersInjector implements dagger.MembersInjector<BillingManager> {
  private final Provider<ErrorLogger> errorLoggerProvider;
  private final Provider<Activity> activityProvider;
  private final Provider<Observable<ActivityEvent>> activityEventsProvider;
  private final Provider<Observable<ActivityResult>> activityResultsProvider;

  @Override
  public final void injectMembers(BillingManager instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.errorLogger = errorLoggerProvider.get();
    instance.activity = activityProvider.get();
    instance.purchaseResults = activityEventsProvider.get();
    instance.purchaseEvents = activityResultsProvider.get();
  }

  private BillingManagerMembersInjector(
      Provider<ErrorLogger> errorLoggerProvider,
      Provider<Activity> activityProvider,
      Provider<Observable<ActivityEvent>> activityEventsProvider,
      Provider<Observable<ActivityResult>> activityResultsProvider) {
    // These asserts check only when assertions are enabled; otherwise a null provider is stored
    // and fails at the first injectMembers call.
    assert errorLoggerProvider != null;
    this.errorLoggerProvider = errorLoggerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert activityEventsProvider != null;
    this.activityEventsProvider = activityEventsProvider;
    assert activityResultsProvider != null;
    this.activityResultsProvider = activityResultsProvider;
  }

  /**
   * Static entry point, since the constructor is private.
   */
  public static dagger.MembersInjector<BillingManager> create(
      Provider<ErrorLogger> errorLoggerProvider,
      Provider<Activity> activityProvider,
      Provider<Observable<ActivityEvent>> activityEventsProvider,
      Provider<Observable<ActivityResult>> activityResultsProvider) {
    return new BillingManagerMembersInjector(errorLoggerProvider, activityProvider,
        activityEventsProvider, activityResultsProvider);
  }
}
