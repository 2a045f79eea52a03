package com.cyrizo.fsmemo.app.fonts;

import android.content.res.AssetManager;

import com.cyrizo.fsmemo.ext.util.fonts.FontKey;
import com.google.b.b.bq;

import java.util.Map;

/**
 * Lists one asset folder and turns each file in it into a FontKey that carries the entry's boolean
 * flag.
 */
final class AssetLoadFunction implements bq<Map.Entry<Boolean, String>, Iterable<FontKey>> {

  private final AssetManager assets;

  private AssetLoadFunction(AssetManager assets) {
    this.assets = assets;
  }

  public static bq<Map.Entry<Boolean, String>, Iterable<FontKey>> forAssets(AssetManager assets) {
    return new AssetLoadFunction(assets);
  }

  @Override
  public final Iterable<FontKey> a(final Map.Entry<Boolean, String> entry) {
    return FontCatalog.listAssetUris(assets, entry.getValue()).transform(EntryUriFunction.forEntry(entry));
  }
}
