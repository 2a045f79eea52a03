/*
 * Dagger members injector for ZooActivitySubscriber. injectMembers draws a BulletPreloader and an
 * ImageLoadManager from its providers and passes them to subscribe, which performs the ready check
 * and the preload.
 */
package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.app.BulletPreloader;
import com.cyrizo.fsmemo.app.ImageLoadManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ZooActivitySubscriberInjector implements MembersInjector {
    private final Provider<BulletPreloader> busProvider;
    private final Provider<ImageLoadManager> stateProvider;

    @Override
    public final void injectMembers(Object target) {
        // A target of another type fails at this cast with ClassCastException. A null target
        // throws the NullPointerException below.
        ZooActivitySubscriber zooActivitySubscriber = (ZooActivitySubscriber) target;
        if (zooActivitySubscriber == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        zooActivitySubscriber.subscribe(busProvider.get(), stateProvider.get());
    }

    private ZooActivitySubscriberInjector(Provider<BulletPreloader> busProvider,
                                          Provider<ImageLoadManager> stateProvider) {
        // These asserts reject null providers only when assertions are enabled.
        assert busProvider != null;
        this.busProvider = busProvider;
        assert stateProvider != null;
        this.stateProvider = stateProvider;
    }

    public static MembersInjector<ZooActivitySubscriber> create(Provider<BulletPreloader> busProvider,
                                                                Provider<ImageLoadManager> stateProvider) {
        return new ZooActivitySubscriberInjector(busProvider, stateProvider);
    }
}
