/*
 * Built from a PatternComponentImpl and a FragmentBuilder, it supplies ErrorLogger by calling
 * getLogger() on the ZooActivityComponent in that FragmentBuilder; a null logger throws
 * NullPointerException.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;

class RouteErrorLoggerProvider implements Factory<ErrorLogger> {
    private final ZooActivityComponent appComponent;
    final PatternComponentImpl component;
    final FragmentBuilder builder;

    /**
     * FragmentBuilder.component starts null and is copied only here, so it must be assigned before
     * this provider is constructed.
     */
    RouteErrorLoggerProvider(PatternComponentImpl component, FragmentBuilder builder) {
        this.component = component;
        this.builder = builder;
        appComponent = builder.component;
    }

    @Override public final ErrorLogger get() {
        return Preconditions.checkNotNull(appComponent.getLogger(), "Cannot return null from a non-@Nullable component method");
    }
}
