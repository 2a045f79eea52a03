/*
 * Picasso request handler that serves requests whose URI scheme is in a fixed set and opens each
 * stream through a supplied function. canHandleRequest checks the request's scheme against the set
 * copied at construction. load passes the request URI to that function and tags the result with
 * the LoadedFrom value given to the constructor.
 */
package com.cyrizo.fsmemo.core;

import android.net.Uri;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;
import com.cyrizo.fsmemo.ext.util.b.ThrowingFunction;
import com.google.common.collect.ImmutableSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.Set;

public class ContentUriLoader extends RequestHandler {
    private final ThrowingFunction<Uri, InputStream> uriLoader;
    private final Picasso.LoadedFrom downloader;
    private final Set<String> schemes;

    public ContentUriLoader(ThrowingFunction<Uri, InputStream> uriLoader, Picasso.LoadedFrom downloader, String... schemes) {
        this.uriLoader = uriLoader;
        this.downloader = downloader;
        // The array is copied into an immutable set, so later changes to the caller's array have
        // no effect.
        this.schemes = ImmutableSet.copyOf(schemes);
    }

    @Override public final boolean canHandleRequest(Request data) {
        return schemes.contains(data.uri.getScheme());
    }

    /**
     * networkPolicy is not used; every request is answered by the same loader and LoadedFrom
     * value.
     */
    @Override public final RequestHandler.Result load(Request data, int networkPolicy) throws IOException {
        return new RequestHandler.Result(uriLoader.apply(data.uri), downloader);
    }
}
