/*
 * JSON model for one style entry. withTypeface combines it with a loaded typeface into a
 * FontStyle, passing the underscore-suffixed fields as the PX-unit variants.
 */
package com.cyrizo.fsmemo.app.fonts;

import android.graphics.Typeface;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.util.OptionalUtil;
import com.cyrizo.fsmemo.ext.util.fonts.FontInfo;
import com.cyrizo.fsmemo.ext.util.fonts.FontUsage;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;
import com.cyrizo.fsmemo.ext.util.gson.adapters.Nullable;

@NullChecked
@ModelMarker
public class FontStyleSpec implements FontInfo<FontStyle> {

  /**
   * Returned by getKey as the key that identifies this style's font.
   */
  String font;

  @Nullable
  Double multiplier;

  String text;

  @Nullable
  Float textSize;

  // Field names below are read from JSON by name
  @Nullable
  Float textSize_;

  @Nullable
  Float translationX;

  @Nullable
  Float translationY;

  @Nullable
  Float translationX_;

  @Nullable
  Float translationY_;

  @Nullable
  Float scaleX;

  @Nullable
  Float scaleY;

  @Nullable
  Float rotation;

  /**
   * Returned by shouldBypassCache.
   */
  boolean intact;

  @Override
  public final String getKey() {
    return font;
  }

  @Override
  public final FontStyle withTypeface(Typeface typeface) {
    // A missing multiplier goes through doubleOrOne, while the other nullable fields are passed on
    // as they are.
    return new FontStyle(typeface, text, OptionalUtil.doubleOrOne(multiplier), textSize, textSize_,
        translationX, translationY, translationX_, translationY_, scaleX, scaleY, rotation);
  }

  @Override
  public final boolean shouldBypassCache() {
    return intact;
  }

}
