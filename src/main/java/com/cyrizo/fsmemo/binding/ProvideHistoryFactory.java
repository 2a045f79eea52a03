/*
 * Dagger factory for the ColorChoice consumer; each get resolves the WorkspaceController anew and
 * calls EditFragment.provideColorAction with it, keeping nothing between calls.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.drawing.ColorChoice;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideHistoryFactory implements Factory {
    private final EditFragment view;
    private final Provider<WorkspaceController> routerProvider;

    @Override
    public final Object get() {
        // A null result from provideColorAction throws NullPointerException with this message
        // instead of being returned.
        return Preconditions.checkNotNull(EditFragment.provideColorAction(this.routerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private ProvideHistoryFactory(EditFragment view, Provider<WorkspaceController> router) {
        assert view != null;

        this.view = view;
        assert router != null;

        this.routerProvider = router;
    }

    public static Factory<java8.util.function.Consumer<ColorChoice>> create(EditFragment view, Provider<WorkspaceController> router) {
        return new ProvideHistoryFactory(view, router);
    }
}
