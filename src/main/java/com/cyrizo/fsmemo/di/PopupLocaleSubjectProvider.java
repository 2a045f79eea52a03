package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.ZooActivityComponent;

import rx.k.c_2;

class PopupLocaleSubjectProvider implements Factory<c_2<LocaleManager>> {
    private final ZooActivityComponent appComponent;
    final DaggerPopupComponent component;
    final GalleryComponentBuilder builder;

    PopupLocaleSubjectProvider(DaggerPopupComponent component, GalleryComponentBuilder builder) {
        this.component = component;
        this.builder = builder;
        appComponent = builder.component;
    }

    @Override public final c_2<LocaleManager> get() {
        // Returns whatever getLocaleSubject() gives at call time, so all holders share it only if
        // the component returns the same object.
        return Preconditions.checkNotNull(appComponent.getLocaleSubject(), "Cannot return null from a non-@Nullable component method");
    }
}
