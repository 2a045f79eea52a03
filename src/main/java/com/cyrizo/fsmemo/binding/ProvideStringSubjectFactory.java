/*
 * Dagger factory for the consumer of optional String; each get passes a freshly resolved
 * WorkspaceController to EditFragment.provideResemblanceSetter and returns what it builds.
 */
package com.cyrizo.fsmemo.binding;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideStringSubjectFactory implements Factory {
    private final EditFragment view;
    private final Provider<WorkspaceController> routerProvider;

    @Override
    public final Object get() {
        // A null from provideResemblanceSetter fails here with NullPointerException rather than
        // reaching the consumer's user.
        return Preconditions.checkNotNull(EditFragment.provideResemblanceSetter(this.routerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private ProvideStringSubjectFactory(EditFragment view, Provider<WorkspaceController> router) {
        assert view != null;

        this.view = view;
        assert router != null;

        this.routerProvider = router;
    }


    public static Factory<java8.util.function.Consumer<java8.util.Optional<String>>> create(EditFragment view, Provider<WorkspaceController> router) {
        return new ProvideStringSubjectFactory(view, router);
    }
}
