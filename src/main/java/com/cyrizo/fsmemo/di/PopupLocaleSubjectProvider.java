/*
 * Supplies the BehaviorSubject of LocaleManager to DaggerPopupComponent by calling
 * getLocaleSubject() on the ZooActivityComponent captured from the ComponentBuilderA; a null
 * subject throws NullPointerException with the given message.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.ZooActivityComponent;

import rx.subjects.BehaviorSubject;

class PopupLocaleSubjectProvider implements Factory<BehaviorSubject<LocaleManager>> {
    private final ZooActivityComponent appComponent;
    final DaggerPopupComponent component;
    final ComponentBuilderA builder;

    /**
     * The component reference is fixed at construction, so builder.component must be set before
     * DaggerPopupComponent builds its providers; a null value fails only in get().
     */
    PopupLocaleSubjectProvider(DaggerPopupComponent component, ComponentBuilderA builder) {
        this.component = component;
        this.builder = builder;
        appComponent = builder.component;
    }

    @Override public final BehaviorSubject<LocaleManager> get() {
        return Preconditions.checkNotNull(appComponent.getLocaleSubject(), "Cannot return null from a non-@Nullable component method");
    }
}
