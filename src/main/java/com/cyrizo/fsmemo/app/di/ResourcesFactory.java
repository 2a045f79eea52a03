/*
 * Dagger Factory that returns the Resources of AppContextHolder's Context, fetched again on each
 * get(); a null result throws NullPointerException with the message shown.
 */
package com.cyrizo.fsmemo.app.di;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourcesFactory
        implements Factory<Resources> {

    private final AppContextHolder module;

    private ResourcesFactory(AppContextHolder module) {
        assert module != null;
        this.module = module;
    }

    @Override public Resources get() {
        return Preconditions.checkNotNull(module.context.getResources(), "Cannot return null from a non-@Nullable @Provides method");
    }
    
    public static Factory<Resources> create(AppContextHolder module) {
        return new ResourcesFactory(module);
    }
}
