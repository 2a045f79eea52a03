/*
 * Supplies the system NotificationManager from AppContextHolder's Context as a Dagger Factory;
 * each get() looks the service up again instead of caching it.
 */
package com.cyrizo.fsmemo.app.di;

import android.app.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationManagerFactory
        implements Factory<NotificationManager> {

    private final AppContextHolder module;

    private NotificationManagerFactory(AppContextHolder module) {
        assert module != null;
        this.module = module;
    }

    @Override public NotificationManager get() {
        // "notification" is the platform's service name for NotificationManager. A null lookup
        // throws NullPointerException with the message shown, and any other type fails at the
        // cast.
        return Preconditions.checkNotNull((NotificationManager) module.context.getSystemService("notification"), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NotificationManager> create(AppContextHolder module) {
        return new NotificationManagerFactory(module);
    }
}
