/*
 * Guava function that pairs each asset Uri with the boolean key of the entry it was built for,
 * producing a FontKey.
 */
package com.cyrizo.fsmemo.app.fonts;

import android.net.Uri;

import com.cyrizo.fsmemo.ext.util.fonts.FontKey;
import com.google.common.base.Function;

import java.util.Map;

final class EntryUriFunction implements Function<Uri, FontKey> {

  private final Map.Entry<Boolean, String> entry;

  private EntryUriFunction(Map.Entry<Boolean, String> entry) {
    this.entry = entry;
  }

  public static Function<Uri, FontKey> forEntry(Map.Entry<Boolean, String> entry) {
    return new EntryUriFunction(entry);
  }

  @Override
  public final FontKey apply(Uri uri) {
    // Only the entry's key is read here, because the folder name in its value is already inside
    // the Uri.
    return FontKey.of(entry.getKey(), uri);
  }

}
