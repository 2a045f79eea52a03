/*
 * Built from a PatternComponentImpl and a FragmentBuilder, it supplies LocalizedResources by
 * calling getResources() on the captured ZooActivityComponent; a null result throws
 * NullPointerException.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.app.LocalizedResources;

class RouteResourcesProvider implements Factory<LocalizedResources> {
    private final ZooActivityComponent appComponent;
    final PatternComponentImpl component;
    final FragmentBuilder builder;

    /**
     * FragmentBuilder.component must already be set here, because this is the only place it is
     * read.
     */
    RouteResourcesProvider(PatternComponentImpl component, FragmentBuilder builder) {
        this.component = component;
        this.builder = builder;
        appComponent = builder.component;
    }

    @Override public final LocalizedResources get() {
        return Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method");
    }
}
