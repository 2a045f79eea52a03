/*
 * Factory whose get builds a new DeviceId from the provided Context on every call; it keeps no
 * instance itself.
 */
package com.cyrizo.fsmemo.core;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceIdFactory implements Factory<DeviceId> {
    private final Provider<Context> contextProvider;

    @Override public final DeviceId get() {
        return new DeviceId(contextProvider.get());
    }

    private DeviceIdFactory(Provider<Context> contextProvider) {
        // Asserts run only with assertions enabled; otherwise a null provider is stored and fails
        // on the first get.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<DeviceId> create(Provider<Context> contextProvider) {
        return new DeviceIdFactory(contextProvider);
    }
}
