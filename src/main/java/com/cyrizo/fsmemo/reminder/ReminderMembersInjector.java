package com.cyrizo.fsmemo.reminder;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.cyrizo.fsmemo.ContentManager;
import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import javax.inject.Provider;

/**
 * Fills a ReminderScheduler's fields from nine providers held since construction.
 */
public final class ReminderMembersInjector implements b.e_2<ReminderScheduler> {
  private final Provider<ErrorLogger> utilsProvider;
  private final Provider<Context> contextProvider;
  private final Provider<rx.k.c_2<Void>> callbackProvider;
  private final Provider<Intent> intentProvider;
  private final Provider<AppPreferences> preferencesProvider;
  private final Provider<NotificationManager> notificationManagerProvider;
  private final Provider<LocalizedResources> appProvider;
  private final Provider<AlarmManager> alarmManagerProvider;
  private final Provider<ContentManager> contentManagerProvider;

  private ReminderMembersInjector(
      Provider<ErrorLogger> utilsProvider,
      Provider<Context> contextProvider,
      Provider<rx.k.c_2<Void>> callbackProvider,
      Provider<Intent> intentProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<LocalizedResources> appProvider,
      Provider<AlarmManager> alarmManagerProvider,
      Provider<ContentManager> contentManagerProvider) {  
    // These asserts run only with assertions enabled; otherwise a null provider is stored
    // unchecked.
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
  public void a(ReminderScheduler instance) {
    // Null is rejected before any field is written, so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only logger and context are read with get() here. Every other field receives b.a.d_2.a
    // applied to the Provider itself.
    instance.logger = utilsProvider.get();
    instance.context = contextProvider.get();
    instance.dismissSubjectProvider = b.a.d_2.a(callbackProvider);
    instance.intentProvider = b.a.d_2.a(intentProvider);
    // Field names do not follow provider names. preferencesProvider fills reminderStoreProvider,
    // appProvider fills stringsProvider and contentManagerProvider fills settingsProvider, so
    // match pairs by type when editing.
    instance.reminderStoreProvider = b.a.d_2.a(preferencesProvider);
    instance.notificationManagerProvider = b.a.d_2.a(notificationManagerProvider);
    instance.stringsProvider = b.a.d_2.a(appProvider);
    instance.alarmManagerProvider = b.a.d_2.a(alarmManagerProvider);
    instance.settingsProvider = b.a.d_2.a(contentManagerProvider);
  }

  public static b.e_2<ReminderScheduler> create(
      Provider<ErrorLogger> utilsProvider,
      Provider<Context> contextProvider,
      Provider<rx.k.c_2<Void>> callbackProvider,
      Provider<Intent> intentProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<LocalizedResources> appProvider,
      Provider<AlarmManager> alarmManagerProvider,
      Provider<ContentManager> contentManagerProvider) {  
    return new ReminderMembersInjector(utilsProvider, contextProvider, callbackProvider, intentProvider, preferencesProvider, notificationManagerProvider, appProvider, alarmManagerProvider, contentManagerProvider);
  }
}
