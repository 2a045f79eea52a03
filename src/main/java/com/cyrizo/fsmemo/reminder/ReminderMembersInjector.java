/*
 * Fills the dependency fields of a ReminderScheduler from nine javax.inject providers. The private
 * constructor, reached only through create, stores the providers. injectMembers then fetches the
 * logger and context right away and wraps each of the other seven providers in a Dagger
 * DoubleCheckLazy, so those objects are obtained when the scheduler first asks for them and are
 * reused after that. ReminderProvider builds a new scheduler and runs this injector on it.
 */
package com.cyrizo.fsmemo.reminder;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.cyrizo.fsmemo.Router2;
import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import javax.inject.Provider;

public final class ReminderMembersInjector implements dagger.MembersInjector<ReminderScheduler> {
  /**
   * Provider names do not match the scheduler fields they fill: utilsProvider fills logger,
   * callbackProvider fills dismissSubjectProvider, preferencesProvider fills
   * reminderStoreProvider, appProvider fills stringsProvider and contentManagerProvider fills
   * settingsProvider. Check injectMembers before renaming or reordering anything.
   */
  private final Provider<ErrorLogger> utilsProvider;
  private final Provider<Context> contextProvider;
  private final Provider<rx.subjects.BehaviorSubject<Void>> callbackProvider;
  private final Provider<Intent> intentProvider;
  private final Provider<AppPreferences> preferencesProvider;
  private final Provider<NotificationManager> notificationManagerProvider;
  private final Provider<LocalizedResources> appProvider;
  private final Provider<AlarmManager> alarmManagerProvider;
  private final Provider<Router2> contentManagerProvider;

  private ReminderMembersInjector(
      Provider<ErrorLogger> utilsProvider,
      Provider<Context> contextProvider,
      Provider<rx.subjects.BehaviorSubject<Void>> callbackProvider,
      Provider<Intent> intentProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<LocalizedResources> appProvider,
      Provider<AlarmManager> alarmManagerProvider,
      Provider<Router2> contentManagerProvider) {  
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored here and fails later with a NullPointerException at get().
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert callbackProvider != null;
    this.callbackProvider = callbackProvider;
    assert intentProvider != null;
    this.intentProvider = intentProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert notificationManagerProvider != null;
    this.notificationManagerProvider = notificationManagerProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert alarmManagerProvider != null;
    this.alarmManagerProvider = alarmManagerProvider;
    assert contentManagerProvider != null;
    this.contentManagerProvider = contentManagerProvider;
  }

  @Override
  public void injectMembers(ReminderScheduler instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // logger and context get a fresh get() on every injectMembers call, so each call asks the
    // providers again.
    instance.logger = utilsProvider.get();
    instance.context = contextProvider.get();
    // DoubleCheckLazy holds back callbackProvider.get() until the scheduler first calls get() on
    // the Lazy, then caches that value. Each scheduler instance therefore sees one BehaviorSubject
    // even if the provider would return a new one on every call.
    instance.dismissSubjectProvider = dagger.internal.DoubleCheckLazy.create(callbackProvider);
    instance.intentProvider = dagger.internal.DoubleCheckLazy.create(intentProvider);
    instance.reminderStoreProvider = dagger.internal.DoubleCheckLazy.create(preferencesProvider);
    instance.notificationManagerProvider = dagger.internal.DoubleCheckLazy.create(notificationManagerProvider);
    instance.stringsProvider = dagger.internal.DoubleCheckLazy.create(appProvider);
    instance.alarmManagerProvider = dagger.internal.DoubleCheckLazy.create(alarmManagerProvider);
    instance.settingsProvider = dagger.internal.DoubleCheckLazy.create(contentManagerProvider);
  }

  /**
   * Arguments are passed on in the same order as the constructor parameters, and the constructor
   * pairs them with fields by position.
   */
  public static dagger.MembersInjector<ReminderScheduler> create(
      Provider<ErrorLogger> utilsProvider,
      Provider<Context> contextProvider,
      Provider<rx.subjects.BehaviorSubject<Void>> callbackProvider,
      Provider<Intent> intentProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<LocalizedResources> appProvider,
      Provider<AlarmManager> alarmManagerProvider,
      Provider<Router2> contentManagerProvider) {  
    return new ReminderMembersInjector(utilsProvider, contextProvider, callbackProvider, intentProvider, preferencesProvider, notificationManagerProvider, appProvider, alarmManagerProvider, contentManagerProvider);
  }
}
