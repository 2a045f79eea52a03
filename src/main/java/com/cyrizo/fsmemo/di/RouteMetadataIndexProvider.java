/*
 * Built from a PatternComponentImpl and a FragmentBuilder, it supplies MetadataIndex from the
 * captured ZooActivityComponent's getMetadataIndex(), throwing NullPointerException if that
 * returns null.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.index.MetadataIndex;

class RouteMetadataIndexProvider implements Factory<MetadataIndex> {
    private final ZooActivityComponent appComponent;
    final PatternComponentImpl component;
    final FragmentBuilder builder;

    /**
     * The FragmentBuilder's component is copied once here; assigning it after construction is not
     * seen, and a null copy fails only in get().
     */
    RouteMetadataIndexProvider(PatternComponentImpl component, FragmentBuilder builder) {
        this.component = component;
        this.builder = builder;
        appComponent = builder.component;
    }

    @Override public final MetadataIndex get() {
        return Preconditions.checkNotNull(appComponent.getMetadataIndex(), "Cannot return null from a non-@Nullable component method");
    }
}
