/*
 * Dagger factory for the SizeLevel consumer; each get calls EditFragment.provideSizeAction with a
 * WorkspaceController taken freshly from its provider.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.drawing.SizeLevel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideStrokeSubjectFactory implements Factory {
    private final EditFragment view;
    private final Provider<WorkspaceController> routerProvider;

    @Override
    public final Object get() {
        // A null from provideSizeAction throws NullPointerException with this message; otherwise
        // the consumer is returned as built, not cached.
        return Preconditions.checkNotNull(EditFragment.provideSizeAction(this.routerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private ProvideStrokeSubjectFactory(EditFragment view, Provider<WorkspaceController> router) {
        assert view != null;

        this.view = view;
        assert router != null;

        this.routerProvider = router;
    }

    public static Factory<java8.util.function.Consumer<SizeLevel>> create(EditFragment view, Provider<WorkspaceController> router) {
        return new ProvideStrokeSubjectFactory(view, router);
    }
}
