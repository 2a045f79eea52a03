package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.drawing.SizeLevel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the size options from EditFragment using the router. The stored view is never read by
 * get.
 */
public final class ProvideEditStrokesFactory implements Factory {
    private final EditFragment view;
    private final Provider<Router> routerProvider;

    @Override
    public final Object get() {
        // checkNotNull turns a null result into a NullPointerException with this message, so null
        // is never injected.
        return Preconditions.checkNotNull(EditFragment.provideSizeOptions(this.routerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private ProvideEditStrokesFactory(EditFragment view, Provider<Router> router) {
        assert view != null;

        this.view = view;
        assert router != null;

        this.routerProvider = router;
    }

    public static Factory<rx.bq<c.b.cb<SizeLevel>>> create(EditFragment view, Provider<Router> router) {
        return new ProvideEditStrokesFactory(view, router);
    }
}
