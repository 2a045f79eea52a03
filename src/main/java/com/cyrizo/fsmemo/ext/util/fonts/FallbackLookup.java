package com.cyrizo.fsmemo.ext.util.fonts;

import com.google.b.b.bq;

import java.util.List;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

/**
 * Maps a FontKey to the file name from the first source that handles its URI, or throws
 * IllegalArgumentException.
 */
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
final class FallbackLookup implements bq {
    private final List sources;

    public static bq create(final List sources) {
        return new FallbackLookup(sources);
    }

    @Override
    public final Object a(final Object from) {
        return FontResolver.findFileName(sources, ((FontKey) from).uri);
    }
}
