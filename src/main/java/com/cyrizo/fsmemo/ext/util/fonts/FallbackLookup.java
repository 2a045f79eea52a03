/*
 * Maps a requested FontKey to the file name of its URI, so FontRegistry.create can index its
 * requests by name. It throws IllegalArgumentException when no source can handle the URI.
 */
package com.cyrizo.fsmemo.ext.util.fonts;

import com.google.common.base.Function;

import java.util.List;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
final class FallbackLookup implements Function {
    private final List sources;

    public static Function create(final List sources) {
        return new FallbackLookup(sources);
    }

    @Override
    public final Object apply(final Object from) {
        return FontResolver.findFileName(sources, ((FontKey) from).uri);
    }
}
