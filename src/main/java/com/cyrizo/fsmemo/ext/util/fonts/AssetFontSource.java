/*
 * Serves fonts packed into the app's assets, for URIs with the asset scheme and no authority.
 * Every method except canHandle uses the URI path: openStream and createTypeface drop its leading
 * slash to get the asset name for AssetManager, and getFileName takes the last path segment
 * without its extension.
 */
package com.cyrizo.fsmemo.ext.util.fonts;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.net.Uri;

import com.cyrizo.fsmemo.ext.util.OptionalUtil;
import com.google.common.collect.Iterables;
import com.google.common.io.Files;

import java.beans.ConstructorProperties;
import java.io.InputStream;

import lombok.SneakyThrows;
import lombok.val;
import lombok.experimental.Accessors;

@Accessors(fluent = true)
class AssetFontSource implements FontSource {
    private final AssetManager manager;

    @ConstructorProperties("manager")
    public AssetFontSource(final AssetManager manager) {
        this.manager = manager;
    }

    @Override
    public final boolean canHandle(final Uri uri) {
        // A URI whose authority is set, or whose scheme is anything other than asset, is refused.
        return OptionalUtil.equalsNullSafe(uri.getScheme(), "asset") && uri.getAuthority() == null;
    }

    @Override
    @SneakyThrows
    public final InputStream openStream(final Uri uri) {
        // substring(1) drops the leading slash, so /fonts/a.ttf opens fonts/a.ttf; SneakyThrows
        // rethrows the IOException from open unchecked.
        return manager.open(uri.getPath().substring(1));
    }

    @Override
    public final String getFileName(final Uri uri) {
        val segments = uri.getPathSegments();
        if (segments == null || segments.isEmpty()) {
            throw new IllegalArgumentException(String.valueOf(uri));
        }
        // For /fonts/Roboto-ru.json the last segment is Roboto-ru.json, and the result is
        // Roboto-ru.
        return Files.getNameWithoutExtension(Iterables.getLast(segments));
    }

    @Override
    public final Typeface createTypeface(final Uri uri) {
        return Typeface.createFromAsset(manager, uri.getPath().substring(1));
    }
}
