package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrizo.fsmemo.ZooActivityComponent;

import rx.k.c_2;

class PopupVoidProvider implements Factory<c_2<Void>> {
    private final ZooActivityComponent appComponent;
    final DaggerPopupComponent component;
    final GalleryComponentBuilder builder;

    PopupVoidProvider(DaggerPopupComponent component, GalleryComponentBuilder builder) {
        this.component = component;
        this.builder = builder;
        // builder.component is captured here, so it must be set before DaggerPopupComponent is
        // constructed.
        appComponent = builder.component;
    }

    @Override public final c_2<Void> get() {
        return Preconditions.checkNotNull(appComponent.getVoidSubject(), "Cannot return null from a non-@Nullable component method");
    }
}
