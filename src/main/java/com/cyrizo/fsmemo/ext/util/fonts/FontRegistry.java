/*
 * Builds an immutable table of font infos, indexed by locale and font name, from JSON files whose
 * names carry a locale suffix. It hands out text appearances that carry a loaded typeface. create
 * resolves each requested font to a file name, loads and parses every preload URI, and checks each
 * info's key against those requests. get goes from the info table to getTypeface, which turns a
 * font key into a typeface through the requested URI. Both steps memoize their results in locked
 * maps that live as long as the registry.
 */
package com.cyrizo.fsmemo.ext.util.fonts;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;

import java8.util.Optional;

import com.cyrizo.fsmemo.ext.util.CollectionUtils;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.Pipeline;
import com.cyrizo.fsmemo.ext.util.Preconditions;
import com.cyrizo.fsmemo.ext.util.app.Androids;
import com.cyrizo.fsmemo.ext.util.gson.JsonConverter;
import com.facebook.common.internal.Sets;
import com.google.common.base.Function;
import com.google.common.base.Functions;
import com.google.common.base.Splitter;
import com.google.common.collect.Table;
import com.google.common.collect.HashBasedTable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableTable;
import com.google.common.collect.Iterables;
import com.google.common.collect.Maps;
import com.google.common.reflect.TypeToken;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import lombok.SneakyThrows;
import lombok.val;

public class FontRegistry<USAGE extends FontUsage, INFO extends FontInfo<USAGE>> {
    /**
     * Empty pieces are dropped, so fonts--ru splits into fonts and ru.
     */
    private static final Splitter dashSplitter = Splitter.on('-').omitEmptyStrings();

    private final List<FontSource> sources;
    private final Map<String, Typeface> typefaceCache = Maps.newHashMap();
    /**
     * Maps the file name of each requested font to its URI. Its keys are what FontInfo.getKey
     * returns.
     */
    private final Map<String, Uri> uris;
    private final Table<Locale, String, INFO> infos;
    /**
     * Stores Optional.empty for pairs with no info, so a repeated miss skips the table lookup.
     */
    private final Table<Locale, String, Optional<USAGE>> localeCache = HashBasedTable.create();

    private FontRegistry(
            final List<FontSource> sources,
            final Map<String, Uri> uris,
            final Table<Locale, String, INFO> infos) {
        this.sources = sources;
        this.uris = uris;
        this.infos = infos;
    }

    public static <USAGE extends FontUsage, INFO extends FontInfo<USAGE>>
    FontRegistry<USAGE, INFO> create(
            final Context context,
            final ErrorLogger errorLogger,
            final JsonConverter jsonConverter,
            final Set<FontKey> requestedFonts,
            final Iterable<Uri> preloadUris,
            final TypeToken<Map<String, INFO>> loaderType) {
        final List<FontSource> sources =
                ImmutableList.of(new AssetFontSource(context.getAssets()));
        final Set<String> missingRequests = Sets.newHashSet();
        // uniqueIndex throws IllegalArgumentException when two requested URIs share a file name.
        val nameToUri = Maps.uniqueIndex((Iterable) requestedFonts, FallbackLookup.create(sources));
        // Each preload URI becomes a (locale, name-to-info) entry and then one cell per name.
        // While the cells are iterated, EntryMerger adds to missingRequests every key that no
        // request names.
        final Pipeline pipeline =
                Pipeline.from(preloadUris)
                        .transform(FontLoader.create(sources, jsonConverter, loaderType))
                        .transformAndConcat(MapEntryMapper.create(nameToUri, missingRequests));
        // collect the loaded cells into an immutable table
        final Function identity = Functions.identity();
        final ImmutableTable.Builder builder = ImmutableTable.builder();
        for (final Object element : pipeline.items) {
            builder.put((Table.Cell) Preconditions.checkNotNull(identity.apply(element)));
        }
        // build throws if two preload files give the same locale and font name.
        final ImmutableTable infos = builder.build();
        // An empty key is not reported, because getTypeface maps it to Typeface.DEFAULT.
        missingRequests.remove("");
        if (!missingRequests.isEmpty()) {
            errorLogger.log("Missing fonts: " + missingRequests);
        }
        return new FontRegistry<>(sources, ImmutableMap.copyOf(Maps.transformValues(nameToUri, KeyUriExtractor.getInstance())), infos);
    }

    @SneakyThrows
    static <INFO extends FontInfo<?>>
    Map.Entry<Locale, Map<String, INFO>> loadFont(
            final List<FontSource> sources,
            final JsonConverter jsonConverter,
            final TypeToken<Map<String, INFO>> loaderType,
            final Uri uri) {
        for (final FontSource source : sources) {
            if (source.canHandle(uri)) {
                final Locale locale;
                {
                    // For Roboto-ru the parts are Roboto and ru, so the tag is ru. For Roboto
                    // alone the tag is empty. For Roboto-zh-TW only zh is read.
                    val parts = dashSplitter.split((CharSequence) source.getFileName(uri));
                    val iterator = parts.iterator();
                    iterator.next();
                    val tag = iterator.hasNext() ? iterator.next() : "";
                    locale = Androids.parseLocale(tag);
                    // A null locale moves on to the next source; if no source yields a locale, the
                    // loop ends in IllegalArgumentException.
                    if (locale == null) {
                        continue; // no locale part in the file name
                    }
                }
                val stream = source.openStream(uri);
                try {
                    // The stream is closed in finally whether parsing succeeds or throws;
                    // SneakyThrows lets checked exceptions pass unchecked.
                    final Map<String, INFO> fontUsages = jsonConverter.fromJson(stream, loaderType.getType());
                    return CollectionUtils.entryOf(locale, fontUsages);
                } finally {
                    org.apache.commons.compress.utils.IOUtils.closeQuietly(stream);
                }
            }
        }
        throw new IllegalArgumentException(String.valueOf(uri));
    }

    private Typeface getTypeface(final String key) {
        final Map<String, Typeface> cache = this.typefaceCache;
        Typeface existingTypeface = cache.get(key);
        // The first read takes no lock. The second read, under the lock, keeps two threads from
        // both loading the same key.
        if (existingTypeface == null) {
            synchronized (cache) {
                existingTypeface = cache.get(key);
                if (existingTypeface == null) {
                    final Typeface realTypeface;
                    // An empty key, or a key with no requested URI, falls back to Typeface.DEFAULT
                    // instead of failing.
                    if (key.isEmpty() || uris.get(key) == null) {
                        realTypeface = Typeface.DEFAULT;
                    } else {
                        final Typeface loadedTypeface = FontResolver.findTypeface(sources, uris.get(key));
                        // A throwaway anti-aliased paint measures one character with the new
                        // typeface inside the lock, before the typeface is cached.
                        val paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        paint.setTypeface(loadedTypeface);
                        paint.measureText("S"); //load the glyphs
                        realTypeface = Preconditions.checkNotNull(loadedTypeface);
                    }
                    existingTypeface = realTypeface;
                    cache.put(key, existingTypeface);
                }
            }
        }
        return existingTypeface;
    }

    public final Optional<USAGE> get(final Locale locale, final String fontName) {
        final Table<Locale, String, Optional<USAGE>> localeCache = this.localeCache;
        Optional<USAGE> existingUsage;
        // The whole lookup runs under this lock, including any typeface load, so concurrent get
        // calls wait for one another.
        synchronized (localeCache) {
            existingUsage = localeCache.get(locale, fontName);
            if (existingUsage == null) {
                final INFO result = infos.get(locale, fontName);
                if (result == null) {
                    existingUsage = Optional.empty();
                } else {
                    // The info's key selects the typeface, not fontName, so several names with the
                    // same key share one cached typeface.
                    final USAGE usage = result.withTypeface(getTypeface(result.getKey()));
                    existingUsage = Optional.of(usage);
                }
                localeCache.put(locale, fontName, existingUsage);
            }
        }
        return existingUsage;
    }
}
