/*
 * Dagger factory for the Observable of optional SizeLevel; each get reads the WorkspaceController
 * provider again and passes it to EditFragment.provideSizeOptions, with no caching.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.drawing.SizeLevel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideEditStrokesFactory implements Factory {
    private final EditFragment view;
    private final Provider<WorkspaceController> routerProvider;

    @Override
    public final Object get() {
        // checkNotNull throws NullPointerException with this message if the provides method
        // returns null, so callers never receive null.
        return Preconditions.checkNotNull(EditFragment.provideSizeOptions(this.routerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private ProvideEditStrokesFactory(EditFragment view, Provider<WorkspaceController> router) {
        assert view != null;

        this.view = view;
        assert router != null;

        this.routerProvider = router;
    }

    public static Factory<rx.Observable<java8.util.Optional<SizeLevel>>> create(EditFragment view, Provider<WorkspaceController> router) {
        return new ProvideEditStrokesFactory(view, router);
    }
}
