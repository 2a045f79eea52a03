/*
 * Dagger factory for the String consumer; each get calls EditFragment.providePatternSetter with a
 * WorkspaceController freshly taken from its provider, so nothing is cached here.
 */
package com.cyrizo.fsmemo.binding;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideStringFactory implements Factory {
    private final EditFragment view;
    private final Provider<WorkspaceController> routerProvider;

    @Override
    public final Object get() {
        // Preconditions.checkNotNull turns a null result into a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(EditFragment.providePatternSetter(this.routerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    private ProvideStringFactory(EditFragment view, Provider<WorkspaceController> router) {
        assert view != null;

        this.view = view;
        assert router != null;

        this.routerProvider = router;
    }

    public static Factory<java8.util.function.Consumer<String>> create(EditFragment view, Provider<WorkspaceController> router) {
        return new ProvideStringFactory(view, router);
    }
}
