/*
 * Builds a font registry from the app's asset folders and looks up text styles by locale and a
 * string-resource key. create lists every file in the font and font-intact asset folders as
 * FontKeys, flagging the second folder true. It rejects duplicate keys, then hands the keys, the
 * text folder's asset Uris and a JSON type token to FontRegistry. Lookups go through styleFor,
 * which tries the given locale, then the root locale, then a default style. The typeface getters
 * all read root-locale styles for fixed resource keys.
 */
package com.cyrizo.fsmemo.app.fonts;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.net.Uri;

import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.ext.drawing.FontProvider;
import com.cyrizo.fsmemo.ext.util.CollectionUtils;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.Pipeline;
import com.cyrizo.fsmemo.ext.util.Preconditions;
import com.cyrizo.fsmemo.ext.util.fonts.FontKey;
import com.cyrizo.fsmemo.ext.util.fonts.FontRegistry;
import com.cyrizo.fsmemo.ext.util.gson.JsonConverter;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.util.Locale;
import java.util.Set;

import lombok.SneakyThrows;

public class FontCatalog implements FontProvider {

  /**
   * Used only to turn string resource ids into lookup keys.
   */
  private final Context context;

  private final FontRegistry<FontStyle, FontStyleSpec> fontCache;

  private FontCatalog(Context context, FontRegistry<FontStyle, FontStyleSpec> fontCache) {
    this.context = context;
    this.fontCache = fontCache;
  }

  /**
   * Creates a FontCatalog that resolves {@link FontStyle} descriptors from the app assets.
   * @param context Application or Activity context.
   * @param errorLogger Implementation of {@link ErrorLogger} to log runtime exceptions.
   * @param jsonConverter Implementation of {@link JsonConverter} to convert styles from JSON.
   * @return the created FontCatalog instance.
   */

  public static FontCatalog create(Context context, ErrorLogger errorLogger,
      JsonConverter jsonConverter) {
    final AssetManager assets = context.getAssets();

    // Each entry pairs a flag with an asset folder, and the flag becomes part of every FontKey
    // built from that folder.
    final Pipeline<FontKey> fontKeyPipeline = Pipeline.of(
        CollectionUtils.entryOf(false, "font"),
        CollectionUtils.entryOf(true, "font-intact"))
        .transformAndConcat(AssetLoadFunction.forAssets(assets));

    final Set<Object> set = Sets.newHashSet();

    // Every font key must be unique
    for (Object fontKey : fontKeyPipeline.items) {
      // add returns false for a key already seen, and that false goes to checkArgument, so a file
      // listed twice stops creation.
      Preconditions.checkArgument(set.add(fontKey));
    }

    final ImmutableSet subFolders = ImmutableSet.copyOf(set);

    final Pipeline<Uri> textResourcesUris = listAssetUris(assets, "text");

    // Carries the full generic type Map<String, FontStyleSpec>, which a plain Class object cannot
    // express.
    final FontMapToken typeToken = new FontMapToken();

    final FontRegistry<FontStyle, FontStyleSpec> fontCache = FontRegistry.create(context,
        errorLogger, jsonConverter, subFolders, textResourcesUris, typeToken);

    return new FontCatalog(context, fontCache);
  }

  /**
   * SneakyThrows lets the IOException declared by AssetManager.list pass up without a throws
   * clause.
   */
  @SneakyThrows
  static Pipeline<Uri> listAssetUris(AssetManager assets, String path) {
    final String[] stringUris = assets.list(path);

    // Each listed name becomes an asset Uri under path, in the order list returned them.
    return Pipeline.fromArray(stringUris).transform(AssetUriFunction.forPath(path));
  }

  public final FontStyle styleForResource(Locale locale, int resId) {
    return styleFor(locale, context.getString(resId));
  }

  /**
   * Falls back to the root locale style, then to {@link FontStyle#DEFAULT}.
   */
  public final FontStyle styleFor(Locale locale, String universe) {
    // orElse(null) turns a missing locale-specific style into null, so the root-locale lookup can
    // follow.
    final FontStyle nodemap = fontCache.get(locale, universe).orElse(null);

    // For a German locale with no entry under this key, the root-locale entry is used, and if that
    // is also missing, DEFAULT is returned.
    return nodemap == null ? fontCache.get(Locale.ROOT, universe).orElse(FontStyle.DEFAULT) : nodemap;
  }

  @Override
  public final Typeface getTypeface() {
    // Every typeface getter here resolves its key in the root locale only, so locale-specific
    // styles never change these typefaces.
    final FontStyle style = styleForResource(Locale.ROOT, R.string.memo_input_universe);

    return style.typeface;
  }

  public final Typeface numeralTypeface() {
    final FontStyle style = styleForResource(Locale.ROOT, R.string.numeral_universe);

    return style.typeface;
  }

  public final Typeface woodsignTypeface() {
    final FontStyle style = styleForResource(Locale.ROOT, R.string.woodsign_universe);

    return style.typeface;
  }

  public final Typeface reminderDateTypeface() {
    final FontStyle style = styleForResource(Locale.ROOT, R.string.reminder_date_universe);

    return style.typeface;
  }

  public final Typeface reminderSymbolTypeface() {
    final FontStyle style = styleForResource(Locale.ROOT, R.string.reminder_symbol_universe);

    return style.typeface;
  }
}
