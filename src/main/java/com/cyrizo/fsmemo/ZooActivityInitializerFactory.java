/*
 * Dagger members injector for ZooActivityInitializer. It holds one provider for each argument of
 * initialize, and injectMembers draws one value from each and calls initialize once with them.
 * Every call pulls fresh values, so calling injectMembers again on the same target repeats all of
 * initialize's wiring, including its subscriptions, the service bind and the reminder step's
 * once-only check.
 */
package com.cyrizo.fsmemo;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;

import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.FacebookSharer;
import com.cyrizo.fsmemo.app.ImageLoadManager;
import com.cyrizo.fsmemo.billing.PurchaseProcessor;
import com.cyrizo.fsmemo.ext.util.gson.JsonConverter;
import com.cyrizo.fsmemo.reminder.ReminderScheduler;

import dagger.MembersInjector;

public final class ZooActivityInitializerFactory implements MembersInjector {
    private final Provider<AtomicBoolean> flagProvider;
    private final Provider<JsonConverter> resultProvider;
    private final Provider<OverlayManager> contextProvider;
    private final Provider<PurchaseProcessor> billingProvider;
    private final Provider<ImageLoadManager> appStateProvider;
    private final Provider<Router2> presenterProvider;
    private final Provider<ReminderScheduler> reminderProvider;
    private final Provider<FacebookSharer> bannerProvider;
    private final Provider<AppPreferences> cacheProvider;

    @Override
    public final void injectMembers(Object target) {
        // The raw MembersInjector signature takes Object, so a target of another type fails here
        // with ClassCastException. A null target passes the cast and then throws the
        // NullPointerException below.
        ZooActivityInitializer zooActivityInitializer = (ZooActivityInitializer) target;
        if (zooActivityInitializer == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Java evaluates the arguments left to right, so the providers are called in this order. A
        // provider that throws stops injection before initialize runs.
        zooActivityInitializer.initialize(flagProvider.get(),
                resultProvider.get(),
                contextProvider.get(),
                billingProvider.get(),
                appStateProvider.get(),
                presenterProvider.get(),
                reminderProvider.get(),
                bannerProvider.get(),
                cacheProvider.get());
    }

    /**
     * Each assert rejects a null provider only when assertions are enabled. With assertions off, a
     * null provider is stored and fails later when get() is called on it.
     */
    private ZooActivityInitializerFactory(Provider<AtomicBoolean> flagProvider,
                                          Provider<JsonConverter> resultProvider,
                                          Provider<OverlayManager> contextProvider,
                                          Provider<PurchaseProcessor> billingProvider,
                                          Provider<ImageLoadManager> appStateProvider,
                                          Provider<Router2> presenterProvider,
                                          Provider<ReminderScheduler> reminderProvider,
                                          Provider<FacebookSharer> bannerProvider,
                                          Provider<AppPreferences> cacheProvider) {
        assert flagProvider != null;
        this.flagProvider = flagProvider;
        assert resultProvider != null;
        this.resultProvider = resultProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert billingProvider != null;
        this.billingProvider = billingProvider;
        assert appStateProvider != null;
        this.appStateProvider = appStateProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert reminderProvider != null;
        this.reminderProvider = reminderProvider;
        assert bannerProvider != null;
        this.bannerProvider = bannerProvider;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
    }

    /**
     * Static entry point used by generated components. The typed MembersInjector it returns lets
     * callers pass a ZooActivitySubscriber-style target without a cast.
     */
    public static MembersInjector<ZooActivityInitializer> create(Provider<AtomicBoolean> flagProvider,
                                                                 Provider<JsonConverter> resultProvider,
                                                                 Provider<OverlayManager> contextProvider,
                                                                 Provider<PurchaseProcessor> billingProvider,
                                                                 Provider<ImageLoadManager> appStateProvider,
                                                                 Provider<Router2> presenterProvider,
                                                                 Provider<ReminderScheduler> reminderProvider,
                                                                 Provider<FacebookSharer> bannerProvider,
                                                                 Provider<AppPreferences> cacheProvider) {
        return new ZooActivityInitializerFactory(
                flagProvider,
                resultProvider,
                contextProvider,
                billingProvider,
                appStateProvider,
                presenterProvider,
                reminderProvider,
                bannerProvider,
                cacheProvider);
    }
}
