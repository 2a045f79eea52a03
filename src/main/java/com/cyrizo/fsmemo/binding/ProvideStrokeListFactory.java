/*
 * Dagger factory for the SizeLevel supplier; each get resolves the WorkspaceController provider
 * again and returns EditFragment.provideSizeSupplier's result, with no caching.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.drawing.SizeLevel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideStrokeListFactory implements Factory {
    private final EditFragment view;
    private final Provider<WorkspaceController> routerProvider;

    @Override
    public final Object get() {
        // checkNotNull throws NullPointerException with this message if provideSizeSupplier
        // returns null, so get never hands out null.
        return Preconditions.checkNotNull(EditFragment.provideSizeSupplier(this.routerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private ProvideStrokeListFactory(EditFragment view, Provider<WorkspaceController> router) {
        assert view != null;

        this.view = view;
        assert router != null;

        this.routerProvider = router;
    }

    public static Factory<com.google.common.base.Supplier<SizeLevel>> create(EditFragment view, Provider<WorkspaceController> router) {
        return new ProvideStrokeListFactory(view, router);
    }
}
