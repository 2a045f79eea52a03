/*
 * Dagger Factory that builds a new ToastDisplayer on each get(). It resolves the ErrorLogger and
 * Context providers, creates a fresh WeakOptional slot, and hands these, with the module, to the
 * listener. The logger sees each failure before its toast is queued, and the Context is the one
 * toasts are made from.
 */
package com.cyrizo.fsmemo.app.di;

import android.content.Context;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.WeakOptional;
import com.cyrizo.fsmemo.ext.util.app.OnResultListener;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ToastHandlerFactory
        implements Factory<OnResultListener> {

    private final AppContextHolder module;
    /**
     * Resolved on every get(); whether listeners share one logger depends on that provider's
     * scoping.
     */
    private final Provider<ErrorLogger> errorHandlerProvider;
    /**
     * The Context that ToastDisplayAction passes to Toast.makeText, and so the one used to look up
     * each failure code's string.
     */
    private final Provider<Context> contextProvider;

    private ToastHandlerFactory(AppContextHolder module, Provider<ErrorLogger> errorHandlerProvider, Provider<Context>
            contextProvider) {
        assert module != null;
        this.module = module;
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override public OnResultListener get() {
        ErrorLogger errorHandler = errorHandlerProvider.get();
        Context context = contextProvider.get();
        // Each get() makes a new WeakOptional, so each listener has its own toast slot.
        // ToastDisplayAction cancels only toasts stored by that same listener. ToastShowConsumer
        // is the consumer passed to WeakOptional.withConsumer.
        WeakOptional toaster = WeakOptional.withConsumer(ToastShowConsumer.getInstance());
        return Preconditions.checkNotNull(new ToastDisplayer(module, toaster, context, errorHandler), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OnResultListener> create(AppContextHolder module, Provider<ErrorLogger> errorHandlerProvider, Provider<Context> contextProvider) {
        return new ToastHandlerFactory(module, errorHandlerProvider, contextProvider);
    }
}
