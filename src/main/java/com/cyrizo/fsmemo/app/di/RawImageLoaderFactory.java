package com.cyrizo.fsmemo.app.di;

import android.content.Context;

import com.squareup.picasso.Picasso;
import com.cyrizo.fsmemo.app.RawResourceFetcher;
import com.cyrizo.fsmemo.core.ContentUriLoader;
import com.cyrizo.fsmemo.core.ImageLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RawImageLoaderFactory
        implements Factory<ImageLoader> {

    private final ImageModule module;
    private final Provider<Context> contextProvider;
    /**
     * Supplies the RawResourceFetcher that the ContentUriLoader reads resources through.
     */
    private final Provider<RawResourceFetcher> dispatcherProvider;

    private RawImageLoaderFactory(ImageModule module, Provider<Context> contextProvider, Provider<RawResourceFetcher>
            dispatcherProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert dispatcherProvider != null;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override public ImageLoader get() {
        Context context = contextProvider.get();
        RawResourceFetcher fetcher = dispatcherProvider.get();
        Picasso.Builder builder = new Picasso.Builder(context);
        // Registers the handler for "raw" URIs with the Picasso builder
        ContentUriLoader requestHandler = new ContentUriLoader(fetcher, Picasso.LoadedFrom.DISK, "raw");
        // The handler must be added before build(), because the built Picasso takes its request
        // handlers from the builder.
        builder.addRequestHandler(requestHandler);
        Picasso picasso = builder.build();
        return Preconditions.checkNotNull(new ResourceImageLoader(module, picasso), "Cannot return null from a non-@Nullable @Provides method");
    }
    
    public static Factory<ImageLoader> create(ImageModule module, Provider<Context> contextProvider, Provider<RawResourceFetcher> dispatcherProvider) {
        return new RawImageLoaderFactory(module, contextProvider, dispatcherProvider);
    }
}
