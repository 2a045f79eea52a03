/*
 * Wires the dependency graph of the reminder receivers. initialize creates every provider from the
 * builder's two modules, then builds the three members injectors that the inject methods delegate
 * to. Providers wrapped in ScopedProvider create their object once and return it afterwards, so
 * the scoped objects are shared within one component: logger, script engine, Gson, converter,
 * database, preference cache, strings, dismiss subject and helper. Context, alarm manager,
 * resources and notification manager go back to their factory on every get. Each factory receives
 * a provider field's value at the moment of the call, so a provider must be assigned before any
 * line that passes it on.
 */
package com.cyrizo.fsmemo.reminder;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;

import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.CacheFactory;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.app.ResourceManagerFactory;
import com.cyrizo.fsmemo.app.di.AlarmManagerFactory;
import com.cyrizo.fsmemo.app.di.ContextFactory;
import com.cyrizo.fsmemo.app.di.ConverterFactory;
import com.cyrizo.fsmemo.app.di.DbComplexFactory;
import com.cyrizo.fsmemo.app.di.ErrorHandlerFactory;
import com.cyrizo.fsmemo.app.di.GsonFactory;
import com.cyrizo.fsmemo.app.di.NotificationManagerFactory;
import com.cyrizo.fsmemo.app.di.ResourcesFactory;
import com.cyrizo.fsmemo.app.di.ToastHandlerFactory;
import com.cyrizo.fsmemo.app.di.VoidSubjectFactory;
import com.cyrizo.fsmemo.core.JsEngine;
import com.cyrizo.fsmemo.core.JsEngineFactory;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.app.OnResultListener;
import com.cyrizo.fsmemo.ext.util.database.ContextCache;
import com.cyrizo.fsmemo.ext.util.gson.JsonConverter;

import javax.inject.Provider;

public final class ReminderComponentImpl implements ReminderComponent {
    private Provider<Context> contextProvider;
    private Provider<ErrorLogger> getErrorLoggerProvider;
    private Provider<Resources> resourcesProvider;
    private Provider<NotificationManager> notificationManagerProvider;
    private Provider<AlarmManager> alarmManagerProvider;
    private Provider<com.google.gson.Gson> gsonProvider;
    private Provider<JsonConverter> cacheStorageProvider;
    private Provider<ContextCache> schedulerProvider;
    private Provider<AppPreferences> criterionCountCacheProvider;
    private Provider<rx.subjects.BehaviorSubject<Void>> getDismissSubjectProvider;
    private Provider<LocalizedResources> stringsProvider;
    private dagger.MembersInjector<OnBoot> onBootMembersInjector;
    private dagger.MembersInjector<OnDismiss> onDismissMembersInjector;
    private Provider<OnResultListener> helperProvider;
    private dagger.MembersInjector<OnAlarm> onAlarmMembersInjector;
    private Provider<JsEngine> getTimberProvider;

    /**
     * The assert runs only when assertions are enabled; otherwise a null builder fails in
     * initialize at its first module read.
     */
    ReminderComponentImpl(ReminderComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Returns an empty builder; getComponent fills both modules before constructing the component.
     */
    public static ReminderComponentBuilder builder() {
        return new ReminderComponentBuilder();
    }

    private void initialize(final ReminderComponentBuilder builder) {
        // The logger comes first because the script engine, database and helper providers below
        // all take it.
        this.getErrorLoggerProvider = dagger.internal.ScopedProvider.create(ErrorHandlerFactory
                .create(builder.appModule));
        this.contextProvider = ContextFactory.create(builder.appModule);
        // getTimberProvider yields the JsEngine, which the Gson factory needs and so must be
        // assigned before it.
        this.getTimberProvider = dagger.internal.ScopedProvider.create(JsEngineFactory
                .create(getErrorLoggerProvider));
        this.gsonProvider = dagger.internal.ScopedProvider.create(GsonFactory
                .create(builder.reminderSettingsModule, contextProvider, getTimberProvider));
        // Chain of dependencies: Gson feeds the JSON converter, which together with the logger
        // feeds the database. The database in turn feeds the AppPreferences cache that all three
        // injectors use as the reminder store.
        this.cacheStorageProvider = dagger.internal.ScopedProvider.create(ConverterFactory
                .create(builder.reminderSettingsModule, gsonProvider));
        this.schedulerProvider = dagger.internal.ScopedProvider.create(DbComplexFactory.create(
                builder.appModule, getErrorLoggerProvider, cacheStorageProvider));
        this.criterionCountCacheProvider = dagger.internal.ScopedProvider.create(CacheFactory
                .create(schedulerProvider));
        // The alarm manager is unscoped, so each get asks the factory again.
        this.alarmManagerProvider = AlarmManagerFactory
                .create(builder.appModule);
        this.resourcesProvider = ResourcesFactory
                .create(builder.appModule);
        // Strings need the resources, the preference cache and the converter, so the string
        // provider is created after all three.
        this.stringsProvider = dagger.internal.ScopedProvider.create(ResourceManagerFactory
                .create(resourcesProvider, criterionCountCacheProvider, cacheStorageProvider));
        this.notificationManagerProvider = NotificationManagerFactory
                .create(builder.appModule);
        // Scoped, so OnBoot and OnDismiss injected by this component emit on one shared subject.
        this.getDismissSubjectProvider = dagger.internal.ScopedProvider.create(VoidSubjectFactory
                .create(builder.appModule));
        // The argument order must match OnBootMembersInjector.create. Store and context are
        // fetched eagerly there; the other four are wrapped lazily.
        this.onBootMembersInjector = OnBootMembersInjector.create(
                criterionCountCacheProvider,
                contextProvider,
                alarmManagerProvider,
                stringsProvider,
                notificationManagerProvider,
                getDismissSubjectProvider);
        this.onDismissMembersInjector = OnDismissMembersInjector.create(
                getErrorLoggerProvider,
                criterionCountCacheProvider,
                getDismissSubjectProvider);
        // The helper is only consumed by OnAlarm, so it is built just before that injector.
        this.helperProvider = dagger.internal.ScopedProvider.create(ToastHandlerFactory
                .create(builder.appModule, getErrorLoggerProvider, contextProvider));
        this.onAlarmMembersInjector = OnAlarmMembersInjector.create(
                helperProvider,
                criterionCountCacheProvider,
                stringsProvider,
                notificationManagerProvider);
    }

    /**
     * Injecting OnBoot also reschedules saved reminders as a side effect of its members injector.
     */
    @Override
    public final void inject(final OnBoot broadcastReceiver) {
        this.onBootMembersInjector.injectMembers(broadcastReceiver);
    }

    @Override
    public final void inject(final OnDismiss receiver) {
        this.onDismissMembersInjector.injectMembers(receiver);
    }

    @Override
    public final void inject(final OnAlarm alarm) {
        this.onAlarmMembersInjector.injectMembers(alarm);
    }
}
