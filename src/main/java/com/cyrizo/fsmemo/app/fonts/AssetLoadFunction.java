/*
 * Guava function that lists the asset folder named by an entry's value and turns each listed file
 * into a FontKey tagged with the entry's boolean key.
 */
package com.cyrizo.fsmemo.app.fonts;

import android.content.res.AssetManager;

import com.cyrizo.fsmemo.ext.util.fonts.FontKey;
import com.google.common.base.Function;

import java.util.Map;

final class AssetLoadFunction implements Function<Map.Entry<Boolean, String>, Iterable<FontKey>> {

  private final AssetManager assets;

  private AssetLoadFunction(AssetManager assets) {
    this.assets = assets;
  }

  public static Function<Map.Entry<Boolean, String>, Iterable<FontKey>> forAssets(AssetManager assets) {
    return new AssetLoadFunction(assets);
  }

  @Override
  public final Iterable<FontKey> apply(final Map.Entry<Boolean, String> entry) {
    // Builds an asset Uri for each name in the folder, then pairs each Uri with the entry's flag.
    return FontCatalog.listAssetUris(assets, entry.getValue()).transform(EntryUriFunction.forEntry(entry));
  }
}
