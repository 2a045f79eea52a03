/*
 * Dagger factory for the TextAlign consumer; each get calls EditFragment.provideAlignAction with a
 * freshly resolved WorkspaceController and keeps nothing between calls.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.memo.text.TextAlign;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSubjectFactory implements Factory {
    private final EditFragment view;
    private final Provider<WorkspaceController> routerProvider;

    @Override
    public final Object get() {
        // Preconditions.checkNotNull throws NullPointerException with this message when
        // provideAlignAction returns null.
        return Preconditions.checkNotNull(EditFragment.provideAlignAction(this.routerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private ProvideSubjectFactory(EditFragment view, Provider<WorkspaceController> router) {
        assert view != null;

        this.view = view;
        assert router != null;

        this.routerProvider = router;
    }

    public static Factory<java8.util.function.Consumer<TextAlign>> create(EditFragment view, Provider<WorkspaceController> router) {
        return new ProvideSubjectFactory(view, router);
    }
}
