/*
 * Guava function that maps a file name inside one fixed asset folder to an asset-scheme Uri.
 */
package com.cyrizo.fsmemo.app.fonts;

import android.net.Uri;

import com.google.common.base.Function;

final class AssetUriFunction implements Function<String, Uri> {

  private final String path;

  private AssetUriFunction(String path) {
    this.path = path;
  }

  public static Function<String, Uri> forPath(String path) {
    return new AssetUriFunction(path);
  }

  @Override
  public final Uri apply(final String name) {
    // The folder goes in as an already-encoded path and the name is appended as an encoded
    // segment, so folder font and name a.ttf give the path font/a.ttf.
    return new Uri.Builder()
            .scheme("asset")
            .encodedPath(path)
            .appendPath(name).build();
  }
}
