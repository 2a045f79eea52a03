/*
 * Supplies LoadingPresenter to DaggerAppComponent through the captured ZooActivityComponent's
 * getLoadingPresenter(), throwing NullPointerException with the given message on a null result.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrizo.fsmemo.LoadingPresenter;
import com.cyrizo.fsmemo.ZooActivityComponent;

class LoadingPresenterProvider implements Factory<LoadingPresenter> {
    private final ZooActivityComponent appComponent;
    final DaggerAppComponent component;
    final AppComponentBuilder builder;

    /**
     * builder.component is copied once here, so it has to be set first; a null copy only fails
     * later, when get() is called.
     */
    LoadingPresenterProvider(DaggerAppComponent component, AppComponentBuilder builder) {
        this.component = component;
        this.builder = builder;
        appComponent = builder.component;
    }

    @Override public final LoadingPresenter get() {
        return Preconditions.checkNotNull(appComponent.getLoadingPresenter(), "Cannot return null from a non-@Nullable component method");
    }
}
