/*
 * Supplies the BehaviorSubject of Void to DaggerPopupComponent by calling getResetSignal() on the
 * captured ZooActivityComponent; a null subject throws NullPointerException.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrizo.fsmemo.ZooActivityComponent;

import rx.subjects.BehaviorSubject;

class PopupVoidProvider implements Factory<BehaviorSubject<Void>> {
    private final ZooActivityComponent appComponent;
    final DaggerPopupComponent component;
    final ComponentBuilderA builder;

    /**
     * Reads builder.component only at construction; if it is null then, the first get() fails with
     * NullPointerException.
     */
    PopupVoidProvider(DaggerPopupComponent component, ComponentBuilderA builder) {
        this.component = component;
        this.builder = builder;
        appComponent = builder.component;
    }

    @Override public final BehaviorSubject<Void> get() {
        return Preconditions.checkNotNull(appComponent.getResetSignal(), "Cannot return null from a non-@Nullable component method");
    }
}
