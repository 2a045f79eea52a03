package com.cyrizo.fsmemo.ext.util.fonts;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;

import c.b.cb;

import com.cyrizo.fsmemo.ext.util.CollectionUtils;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.Pipeline;
import com.cyrizo.fsmemo.ext.util.Preconditions;
import com.cyrizo.fsmemo.ext.util.app.Androids;
import com.cyrizo.fsmemo.ext.util.gson.JsonConverter;
import com.facebook.common.e.t;
import com.google.b.b.bq;
import com.google.b.b.bs;
import com.google.b.b.cu;
import com.google.b.b.dp;
import com.google.b.d.aap;
import com.google.b.d.adm;
import com.google.b.d.adn;
import com.google.b.d.adr;
import com.google.b.d.hq;
import com.google.b.d.jb;
import com.google.b.d.jj;
import com.google.b.d.me;
import com.google.b.d.mf;
import com.google.b.d.mm;
import com.google.b.d.sv;
import com.google.b.d.zi;
import com.google.b.m.af;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import lombok.SneakyThrows;
import lombok.val;

/**
 * Resolves per-locale font infos loaded from JSON descriptors into usages. Typefaces and usages
 * are cached lazily behind a locked re-check.
 */
public class FontRegistry<USAGE extends FontUsage, INFO extends FontInfo<USAGE>> {
    private static final dp dashSplitter = dp.a('-').a();

    private final List<FontSource> sources;
    private final Map<String, Typeface> typefaceCache = sv.c();
    private final Map<String, Uri> uris;
    private final adm<Locale, String, INFO> infos;
    private final adm<Locale, String, cb<USAGE>> localeCache = hq.n();

    private FontRegistry(
            final List<FontSource> sources,
            final Map<String, Uri> uris,
            final adm<Locale, String, INFO> infos) {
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
            final af<Map<String, INFO>> loaderType) {
        final List<FontSource> sources =
                jb.a(new AssetFontSource(context.getAssets()));
        // Collects keys that descriptors use but no requested font resolves to; they are logged
        // once below.
        final Set<String> missingRequests = t.a();
        // Each requested font is indexed by the file name of its URI, which must equal
        // FontInfo.getKey() in the descriptors.
        val nameToUri = sv.a((Iterable) requestedFonts, FallbackLookup.create(sources));
        // Each preload URI yields one locale entry, which is flattened into one cell per font
        // name.
        final Pipeline pipeline =
                Pipeline.from(preloadUris)
                        .transform(FontLoader.create(sources, jsonConverter, loaderType))
                        .transformAndConcat(MapEntryMapper.create(nameToUri, missingRequests));
        // collect the loaded cells into an immutable table
        final bq identity = bs.a();
        final mf builder = me.q();
        for (final Object element : pipeline.iterable) {
            final adn cell = (adn) Preconditions.checkNotNull(identity.a(element));
            if (cell instanceof adr) {
                cu.a(cell.a());
                cu.a(cell.b());
                cu.a(cell.c());
                builder.a.add(cell);
                continue;
            }
            builder.a.add(me.b(cell.a(), cell.b(), cell.c()));
        }
        final me infos;
        // Empty, single-cell and larger tables are built in different ways.
        switch (builder.a.size()) {
            case 0:
                infos = me.p();
                break;
            case 1:
                infos = new aap<>((adn) mm.d(builder.a));
                break;
            default:
                infos = zi.a(builder.a, builder.b, builder.c);
                break;
        }
        // An empty key is not reported because getTypeface maps it to Typeface.DEFAULT.
        missingRequests.remove("");
        if (!missingRequests.isEmpty()) {
            errorLogger.log("Missing fonts: " + missingRequests);
        }
        // Only the URI of each requested font is kept, keyed by file name, for loading typefaces
        // later.
        return new FontRegistry<>(sources, jj.a(sv.a(nameToUri, KeyUriExtractor.getInstance())), infos);
    }

    @SneakyThrows
    static <INFO extends FontInfo<?>>
    Map.Entry<Locale, Map<String, INFO>> loadFont(
            final List<FontSource> sources,
            final JsonConverter jsonConverter,
            final af<Map<String, INFO>> loaderType,
            final Uri uri) {
        for (final FontSource source : sources) {
            if (source.canHandle(uri)) {
                final Locale locale;
                {
                    // The first dash-separated part of the file name is skipped and the second is
                    // used as the locale tag; a name with no dash gives an empty tag.
                    val parts = dashSplitter.a((CharSequence) source.getFileName(uri));
                    val iterator = parts.iterator();
                    iterator.next();
                    val tag = iterator.hasNext() ? iterator.next() : "";
                    locale = Androids.parseLocale(tag);
                    if (locale == null) {
                        // Unlike FontResolver, a capable source whose file name has no locale does
                        // not end the search. If no source succeeds, the URI is rejected below.
                        continue; // no locale part in the file name
                    }
                }
                val stream = source.openStream(uri);
                try {
                    final Map<String, INFO> fontUsages = jsonConverter.fromJson(stream, loaderType.b);
                    return CollectionUtils.entryOf(locale, fontUsages);
                } finally {
                    e.a.a.a.e.j.a(stream);
                }
            }
        }
        throw new IllegalArgumentException(String.valueOf(uri));
    }

    private Typeface getTypeface(final String key) {
        final Map<String, Typeface> cache = this.typefaceCache;
        Typeface existingTypeface = cache.get(key);
        if (existingTypeface == null) {
            // The re-read under the lock stops two threads that both missed from loading the same
            // typeface twice.
            synchronized (cache) {
                existingTypeface = cache.get(key);
                if (existingTypeface == null) {
                    final Typeface realTypeface;
                    // Empty keys and keys with no requested URI fall back to Typeface.DEFAULT, and
                    // that fallback is cached too.
                    if (key.isEmpty() || uris.get(key) == null) {
                        realTypeface = Typeface.DEFAULT;
                    } else {
                        final Typeface loadedTypeface = FontResolver.findTypeface(sources, uris.get(key));
                        val paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        paint.setTypeface(loadedTypeface);
                        // Measuring forces the glyphs to load here, when the typeface is first
                        // cached.
                        paint.measureText("S"); //load the glyphs
                        // A null typeface from the source fails only after measuring, and nothing
                        // is cached for that key.
                        realTypeface = Preconditions.checkNotNull(loadedTypeface);
                    }
                    existingTypeface = realTypeface;
                    cache.put(key, existingTypeface);
                }
            }
        }
        return existingTypeface;
    }

    /**
     * Both a hit and a miss in infos are cached per locale and name, so infos is consulted once
     * per pair.
     */
    public final cb<USAGE> get(final Locale locale, final String fontName) {
        final adm<Locale, String, cb<USAGE>> localeCache = this.localeCache;
        cb<USAGE> existingUsage = localeCache.b(locale, fontName);
        if (existingUsage == null) {
            synchronized (localeCache) {
                existingUsage = localeCache.b(locale, fontName);
                if (existingUsage == null) {
                    final INFO result = infos.b(locale, fontName);
                    if (result == null) {
                        existingUsage = cb.a();
                    } else {
                        // Infos that share a key share one cached typeface.
                        final USAGE usage = result.withTypeface(getTypeface(result.getKey()));
                        existingUsage = cb.a(usage);
                    }
                    localeCache.a(locale, fontName, existingUsage);
                }
            }
        }
        return existingUsage;
    }
}
