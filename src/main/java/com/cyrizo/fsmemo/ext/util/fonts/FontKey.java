/*
 * Pairs a font URI with a cache-bypass flag. Equality and hashing cover both fields, so one URI
 * requested with two different flags gives two keys. A null URI is rejected in of.
 */
package com.cyrizo.fsmemo.ext.util.fonts;

import android.net.Uri;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.experimental.Accessors;

@EqualsAndHashCode
@RequiredArgsConstructor(access = AccessLevel.PRIVATE) @Accessors(fluent = true)
public class FontKey {
    final boolean bypassCache;
    final Uri uri;

    public static FontKey of(final boolean bypassCache, @NonNull final Uri uri) {
        return new FontKey(bypassCache, uri);
    }
}
