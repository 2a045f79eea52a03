package com.cyrizo.fsmemo.ext.util.fonts;

import android.net.Uri;

import com.cyrizo.fsmemo.ext.util.gson.JsonConverter;
import com.google.b.b.bq;
import com.google.b.m.af;

import java.util.List;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

/**
 * Loads one descriptor URI into a locale entry. The third field is passed on as the type the JSON
 * is decoded into.
 */
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
final class FontLoader implements bq {
    private final List sources;
    private final JsonConverter decoder;
    private final af reporter;

    public static bq create(
            final List sources,
            final JsonConverter decoder,
            final af reporter) {
        return new FontLoader(sources, decoder, reporter);
    }

    @Override
    public final Object a(final Object from) {
        return FontRegistry.loadFont(sources, decoder, reporter, (Uri) from);
    }
}
