/*
 * Adapts FontRegistry.loadFont to a one-argument function, so a pipeline of URIs can be mapped to
 * (locale, name-to-info map) entries. The sources, the JSON converter and the target map type,
 * kept in the reporter field, are fixed at creation; each call supplies only the URI.
 */
package com.cyrizo.fsmemo.ext.util.fonts;

import android.net.Uri;

import com.cyrizo.fsmemo.ext.util.gson.JsonConverter;
import com.google.common.base.Function;
import com.google.common.reflect.TypeToken;

import java.util.List;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
final class FontLoader implements Function {
    private final List sources;
    private final JsonConverter decoder;
    private final TypeToken reporter;

    public static Function create(
            final List sources,
            final JsonConverter decoder,
            final TypeToken reporter) {
        return new FontLoader(sources, decoder, reporter);
    }

    @Override
    public final Object apply(final Object from) {
        return FontRegistry.loadFont(sources, decoder, reporter, (Uri) from);
    }
}
