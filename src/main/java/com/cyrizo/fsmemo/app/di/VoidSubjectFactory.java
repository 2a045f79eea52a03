/*
 * Dagger Factory whose get() delegates to the static AppModule.emptySignal() on every call with no
 * caching here, so whether one BehaviorSubject is shared depends on scoping outside this class.
 */
package com.cyrizo.fsmemo.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoidSubjectFactory
        implements Factory<rx.subjects.BehaviorSubject<Void>> {

    private final AppModule module;

    private VoidSubjectFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override public rx.subjects.BehaviorSubject<Void> get() {
        // A null subject throws NullPointerException with the message shown.
        return Preconditions.checkNotNull(AppModule.emptySignal(), "Cannot return null from a non-@Nullable @Provides method");
    }
    
    public static Factory<rx.subjects.BehaviorSubject<Void>> create(AppModule module) {
        return new VoidSubjectFactory(module);
    }
}
