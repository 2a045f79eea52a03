package com.cyrizo.fsmemo.app.fonts;

import android.net.Uri;

import com.google.b.b.bq;

final class AssetUriFunction implements bq<String, Uri> {

  private final String path;

  private AssetUriFunction(String path) {
    this.path = path;
  }

  public static bq<String, Uri> forPath(String path) {
    return new AssetUriFunction(path);
  }

  @Override
  public final Uri a(final String name) {
    // Gives asset:<path>/<name>. The path is taken as already encoded, while appendPath encodes
    // the name.
    return new Uri.Builder()
            .scheme("asset")
            .encodedPath(path)
            .appendPath(name).build();
  }
}
