package com.cyrizo.fsmemo.core;

import android.net.Uri;

import com.c.b.au;
import com.c.b.bf;
import com.c.b.bj;
import com.c.b.bk;
import com.cyrizo.fsmemo.ext.util.b.ThrowingFunction;
import com.google.b.d.lh;

import java.io.IOException;
import java.io.InputStream;
import java.util.Set;

/**
 * Opens streams through uriLoader, but only for URIs whose scheme is in the set given at
 * construction.
 */
public class ContentUriLoader extends bj {
    private final ThrowingFunction<Uri, InputStream> uriLoader;
    private final au downloader;
    private final Set<String> schemes;

    public ContentUriLoader(ThrowingFunction<Uri, InputStream> uriLoader, au downloader, String... schemes) {
        this.uriLoader = uriLoader;
        this.downloader = downloader;
        this.schemes = lh.a(schemes);
    }

    @Override public final boolean a(bf data) {
        // The scheme must match a listed string exactly; matching uses the set's equality.
        return schemes.contains(data.d.getScheme());
    }

    @Override public final bk b(bf data) throws IOException {
        return new bk(uriLoader.apply(data.d), downloader);
    }
}
