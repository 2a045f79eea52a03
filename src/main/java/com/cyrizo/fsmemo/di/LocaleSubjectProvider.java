/*
 * Supplies the BehaviorSubject of LocaleManager to DaggerAppComponent by calling
 * getLocaleSubject() on the ZooActivityComponent captured from the builder; a null subject throws
 * NullPointerException with the given message.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.ZooActivityComponent;

import rx.subjects.BehaviorSubject;

class LocaleSubjectProvider implements Factory<BehaviorSubject<LocaleManager>> {
    private final ZooActivityComponent appComponent;
    final DaggerAppComponent component;
    final AppComponentBuilder builder;

    LocaleSubjectProvider(DaggerAppComponent component, AppComponentBuilder builder) {
        this.component = component;
        this.builder = builder;
        appComponent = builder.component;
    }

    /**
     * Asks the component on every call rather than holding the subject, so each injection receives
     * whatever getLocaleSubject() returns at that moment.
     */
    @Override public final BehaviorSubject<LocaleManager> get() {
        return Preconditions.checkNotNull(appComponent.getLocaleSubject(), "Cannot return null from a non-@Nullable component method");
    }
}
