/*
 * Builds the application's object graph from the modules held by an AppComponentBuilder and hands
 * its objects out. The constructor creates one javax.inject Provider per dependency, and each
 * factory receives the providers it depends on. Most providers are wrapped in Dagger's
 * ScopedProvider, which creates the object on the first get() and returns that same instance
 * afterwards. The unwrapped ones defer to their factory on each get(). The inject methods fill the
 * members of OnBoot, OnDismiss and OnAlarm instances through MembersInjectors, and the getters
 * return provided objects.
 */
package com.cyrizo.fsmemo.app;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;

import com.cyrizo.fsmemo.core.ImageLoader;
import com.cyrizo.fsmemo.core.DeviceId;
import com.cyrizo.fsmemo.core.DeviceIdFactory;
import com.cyrizo.fsmemo.core.JsEngine;
import com.cyrizo.fsmemo.core.JsEngineFactory;
import com.cyrizo.fsmemo.api.ApiService;
import com.cyrizo.fsmemo.api.ServiceProvider;
import com.cyrizo.fsmemo.app.di.ContextFactory;
import com.cyrizo.fsmemo.app.di.ConverterFactory;
import com.cyrizo.fsmemo.app.di.DbComplexFactory;
import com.cyrizo.fsmemo.app.di.GsonFactory;
import com.cyrizo.fsmemo.app.di.NotificationManagerFactory;
import com.cyrizo.fsmemo.index.DirectoryManager;
import com.cyrizo.fsmemo.index.IndexFactory;
import com.cyrizo.fsmemo.index.IndexMembersInjector;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.cyrizo.fsmemo.index.MetadataIndexFactory;
import com.cyrizo.fsmemo.index.MetadataIndexMembersInjector;
import com.cyrizo.fsmemo.purchase.SessionManagerFactory;
import com.cyrizo.fsmemo.purchase.SessionManagerMembersInjector;
import com.cyrizo.fsmemo.purchase.SessionManager;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.app.OnResultListener;
import com.cyrizo.fsmemo.ext.util.database.ContextCache;
import com.cyrizo.fsmemo.ext.util.gson.JsonConverter;
import com.cyrizo.fsmemo.reminder.OnAlarm;
import com.cyrizo.fsmemo.reminder.OnAlarmMembersInjector;
import com.cyrizo.fsmemo.reminder.OnBoot;
import com.cyrizo.fsmemo.reminder.OnBootMembersInjector;
import com.cyrizo.fsmemo.reminder.OnDismiss;
import com.cyrizo.fsmemo.reminder.OnDismissMembersInjector;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;

/**
 * Fields are assigned only in the constructor and are read afterwards through get() or
 * injectMembers().
 */
public final class AppComponentImpl implements ApplicationComponent {
    /**
     * Supplies the ErrorLogger; it is set first because most later factories and injectors take
     * it.
     */
    private Provider<ErrorLogger> preferences;
    /**
     * Unscoped, so every get() goes back to ContextFactory and the AppModule.
     */
    private Provider<Context> context;
    private Provider<JsEngine> dataStore;
    private Provider<com.google.gson.Gson> gson;
    private Provider<JsonConverter> scheduler;
    private Provider<ContextCache> cacheStore;
    private Provider<AppPreferences> clock;
    private Provider<AlarmManager> alarmManager;
    private Provider<Resources> resources;
    private Provider<LocalizedResources> notifier;
    private Provider<NotificationManager> notificationManager;
    private Provider<rx.subjects.BehaviorSubject<Void>> voidEvents;
    private dagger.MembersInjector<OnBoot> bootInjector;
    private dagger.MembersInjector<OnDismiss> dismissInjector;
    private Provider<OnResultListener> appInfo;
    private dagger.MembersInjector<OnAlarm> alarmInjector;
    private dagger.MembersInjector<BulletPreloader> syncerInjector;
    private Provider<BulletPreloader> syncerProvider;
    private Provider<RawResourceFetcher> sessionProvider;
    private Provider<ImageLoader> preferenceStore;
    private Provider<DeviceId> accountStore;
    private Provider<ApiService> noteRepository;
    private dagger.MembersInjector<DirectoryManager> noteSource;
    private Provider<DirectoryManager> noteSourceProvider;
    private dagger.MembersInjector<MetadataIndex> noteViewInjector;
    private Provider<MetadataIndex> noteViewProvider;
    private Provider<AtomicBoolean> flag;
    private dagger.MembersInjector<SessionManager> mainInjector;
    private Provider<SessionManager> mainProvider;

    /**
     * Factories receive the current field values, not the fields, so a provider read before it is
     * assigned would pass null into a later factory; each statement below uses only fields set
     * above it.
     */
    AppComponentImpl(final AppComponentBuilder builder) {
        // Checked only when assertions are enabled; otherwise a null builder fails at the first
        // builder.appModule read.
        assert builder != null;
        this.preferences = dagger.internal.ScopedProvider.create(com.cyrizo.fsmemo.app.di.ErrorHandlerFactory.create(builder.appModule));
        this.context = ContextFactory.create(builder.appModule);
        // One JsEngine instance, built from the ErrorLogger provider and later fed into Gson
        // creation.
        this.dataStore = dagger.internal.ScopedProvider.create(JsEngineFactory.create(this.preferences));


        // The Gson depends on the context and the JsEngine; the JsonConverter on the next line
        // wraps this same single Gson.
        this.gson = dagger.internal.ScopedProvider.create(GsonFactory.create(builder.apiModule, context, dataStore));
        this.scheduler = dagger.internal.ScopedProvider.create(ConverterFactory.create(builder.apiModule, gson));
        // The cache is built from the AppModule, the logger and the converter, and the
        // AppPreferences on the next line is built once from it.
        this.cacheStore = dagger.internal.ScopedProvider.create(DbComplexFactory.create(builder.appModule, this.preferences, scheduler));
        this.clock = dagger.internal.ScopedProvider.create(CacheFactory.create(cacheStore));
        this.alarmManager = com.cyrizo.fsmemo.app.di.AlarmManagerFactory.create(builder.appModule);
        this.resources = com.cyrizo.fsmemo.app.di.ResourcesFactory.create(builder.appModule);


        // LocalizedResources combines the unscoped Resources with the single AppPreferences and
        // converter; OnBoot, OnAlarm, the image loader and ApiService all share it.
        this.notifier = dagger.internal.ScopedProvider.create(ResourceManagerFactory.create(
                this.resources, this.clock, this.scheduler));
        this.notificationManager =
                NotificationManagerFactory.create(builder.appModule);
        this.voidEvents = dagger.internal.ScopedProvider.create(com.cyrizo.fsmemo.app.di.VoidSubjectFactory.create(builder.appModule));
        // Injectors are not scoped: each inject call fills the given receiver from these
        // providers, so scoped members are shared instances and unscoped ones are fresh lookups.
        this.bootInjector = OnBootMembersInjector.create(
                this.clock,
                this.context,
                this.alarmManager,
                this.notifier,
                this.notificationManager,
                this.voidEvents);
        this.dismissInjector =
                OnDismissMembersInjector.create(
                        this.preferences, this.clock, this.voidEvents);

        // One OnResultListener, built from the AppModule, the logger and the context, shared by
        // OnAlarm, MetadataIndex and SessionManager.
        this.appInfo =
                dagger.internal.ScopedProvider.create(com.cyrizo.fsmemo.app.di.ToastHandlerFactory.create(
                        builder.appModule, this.preferences, this.context));


        this.alarmInjector =
                OnAlarmMembersInjector.create(
                        this.appInfo, this.clock, this.notifier, this.notificationManager);


        // The injector fills BulletPreloader's members from the logger; the scoped factory then
        // makes a single instance.
        this.syncerInjector = BulletPreloaderInjector.create(this.preferences);
        this.syncerProvider = dagger.internal.ScopedProvider.create(BulletPreloaderFactory.create(this.syncerInjector));

        // Unscoped RawResourceFetcher built from LocalizedResources; the image loader receives
        // this provider rather than an instance.
        this.sessionProvider = RawResourceFetcherFactory.create(this.notifier);
        this.preferenceStore =
                dagger.internal.ScopedProvider.create(
                        com.cyrizo.fsmemo.app.di.RawImageLoaderFactory.create(
                                builder.imageModule, this.context, this.sessionProvider));

        // One DeviceId per component, derived from the context, passed into ApiService.
        this.accountStore = dagger.internal.ScopedProvider.create(DeviceIdFactory.create(context));


        // ApiService combines the builder's ApiMarker with the logger, Gson, DeviceId, resources
        // and converter, and is built once.
        this.noteRepository =
                dagger.internal.ScopedProvider.create(ServiceProvider.create(
                        builder.apiMarker,
                        this.preferences,
                        this.gson,
                        this.accountStore,
                        this.notifier,
                        this.scheduler));

        // DirectoryManager is wired before MetadataIndex because the MetadataIndex injector takes
        // its provider.
        this.noteSource = IndexMembersInjector.create(this.preferences, this.context);
        this.noteSourceProvider = dagger.internal.ScopedProvider.create(IndexFactory.create(noteSource));
        this.noteViewInjector =
                MetadataIndexMembersInjector.create(
                        this.preferences,
                        this.clock,
                        this.noteRepository,
                        this.appInfo,
                        this.noteSourceProvider,
                        this.scheduler,
                        this.context);

        this.noteViewProvider =
                dagger.internal.ScopedProvider.create(MetadataIndexFactory.create(noteViewInjector));


        // Scoped, so every caller of getInitializedFlag shares one AtomicBoolean.
        this.flag =
                dagger.internal.ScopedProvider.create(com.cyrizo.fsmemo.app.di.AtomicBooleanFactory.create(builder.appModule));
        // SessionManager comes last since its injector needs the MetadataIndex provider, which in
        // turn needs DirectoryManager and ApiService.
        this.mainInjector =
                SessionManagerMembersInjector.create(
                        this.preferences,
                        this.noteRepository,
                        this.clock,
                        this.noteViewProvider,
                        this.appInfo);

        this.mainProvider = dagger.internal.ScopedProvider.create(SessionManagerFactory.create(mainInjector));
    }


    /**
     * Returns a fresh builder whose module and marker fields start null.
     */
    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    /**
     * Fills the members of an OnBoot receiver that was created outside this graph; the same
     * pattern holds for the two inject methods below.
     */
    @Override
    public final void inject(final OnBoot part) {
        this.bootInjector.injectMembers(part);
    }

    @Override
    public final void inject(final OnDismiss part) {
        this.dismissInjector.injectMembers(part);
    }

    @Override
    public final void inject(final OnAlarm part) {
        this.alarmInjector.injectMembers(part);
    }

    /**
     * Same ErrorLogger instance on every call, because the provider is scoped.
     */
    @Override
    public final ErrorLogger getLogger() {
        return preferences.get();

    }

    @Override
    public final OnResultListener getOnResultListener() {
        return appInfo.get();

    }

    @Override
    public final AppPreferences getAppPreferences() {
        return clock.get();

    }


    @Override
    public final AlarmManager getAlarmManager() {
        // Unscoped: each call asks the AlarmManager factory again.
        return alarmManager.get();
    }


    @Override
    public final BulletPreloader getBulletPreloader() {
        return syncerProvider.get();

    }

    @Override
    public final rx.subjects.BehaviorSubject<Void> getResetSignal() {
        // The same subject that the OnBoot and OnDismiss injectors receive, so signals sent here
        // reach those receivers.
        return voidEvents.get();

    }


    @Override
    public final JsonConverter getJsonConverter() {
        return scheduler.get();

    }

    @Override
    public final ImageLoader getImageLoader() {
        return preferenceStore.get();
    }

    @Override
    public final LocalizedResources getResources() {
        return notifier.get();

    }

    @Override
    public final MetadataIndex getMetadataIndex() {
        return noteViewProvider.get();
    }

    @Override
    public final NotificationManager getNotificationManager() {
        // Unscoped, like getAlarmManager.
        return notificationManager.get();
    }

    @Override
    public final AtomicBoolean getInitializedFlag() {
        return flag.get();
    }


    @Override
    public final SessionManager getSessionManager() {
        return mainProvider.get();

    }

    @Override
    public final DirectoryManager getDirectoryManager() {
        return noteSourceProvider.get();
    }


    @Override
    public final ApiService getApiService() {
        return noteRepository.get();
    }

}
