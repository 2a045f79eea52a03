/*
 * Dagger Factory that builds a fresh ActivityMembers on each get call. It passes that instance
 * through the MembersInjector delegate and returns the injected result.
 */
package com.cyrizo.fsmemo.callbacks.injection;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ActivityMembersFactory implements Factory {
    private final dagger.MembersInjector<ActivityMembers> delegate;

    @Override
    public Object get() {
        return MembersInjectors.injectMembers(
                delegate, new ActivityMembers());
    }

    private ActivityMembersFactory(dagger.MembersInjector<ActivityMembers> delegate) {
        // Checked only when the JVM runs with assertions enabled; otherwise a null delegate is
        // stored without complaint.
        assert delegate != null;
        this.delegate = delegate;
    }

    public static Factory<ActivityMembers> create(
            dagger.MembersInjector<ActivityMembers> delegate) {
        return new ActivityMembersFactory(delegate);
    }
}
