/*
 * Supplies the system AlarmManager from the Context held by AppContextHolder, as a Dagger Factory
 * built through create().
 */
package com.cyrizo.fsmemo.app.di;

import android.app.AlarmManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlarmManagerFactory
        implements Factory<AlarmManager> {

    private final AppContextHolder module;

    private AlarmManagerFactory(AppContextHolder module) {
        assert module != null;
        this.module = module;
    }

    @Override public AlarmManager get() {
        // The service is looked up again on each get(). A null result makes checkNotNull throw
        // NullPointerException with the message shown, and any other type fails at the cast.
        return Preconditions.checkNotNull((AlarmManager) module.context.getSystemService("alarm"), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AlarmManager> create(AppContextHolder module) {
        return new AlarmManagerFactory(module);
    }
}
