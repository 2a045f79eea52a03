/*
 * Holds a text style and applies it to a TextView: typeface, text, size, offsets, scale and
 * rotation. Size and offsets come in a DP form scaled by screen density and a PX form set as
 * given, and the PX form is applied second when both are present. A multiplier kept in the view's
 * tag makes size scaling relative to the last multiplier applied to that view, so repeated applies
 * do not compound.
 */
package com.cyrizo.fsmemo.app.fonts;

import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.widget.TextView;

import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.ext.util.OptionalUtil;
import com.cyrizo.fsmemo.ext.util.app.Views;
import com.cyrizo.fsmemo.ext.util.fonts.FontUsage;

public class FontStyle implements FontUsage {

  /**
   * Used when no style is found: it sets an empty text, keeps multiplier 1 and leaves size,
   * position, scale and rotation as they are.
   */
  public static FontStyle DEFAULT = new FontStyle(Typeface.DEFAULT, "", 1D, null, null, null, null, null,
      null, null, null, null);

  public final Typeface typeface;
  public final String text;

  // Text size scale factor

  final double multiplier;

  // textSize in DP units, textSizeAlt in PX units

  @Nullable
  final Float textSize;

  @Nullable
  final Float textSizeAlt;

  // DP units

  @Nullable
  final Float translationX;

  @Nullable
  final Float translationY;

  // PX units

  @Nullable
  final Float translationXAlt;

  @Nullable
  final Float translationYAlt;

  @Nullable
  final Float scaleX;

  @Nullable
  final Float scaleY;

  @Nullable
  final Float rotation;

  FontStyle(Typeface typeface, String text, double multiplier, @Nullable Float textSize,
      @Nullable Float textSizeAlt,
      @Nullable Float translationX, @Nullable Float translationY,
      @Nullable Float translationXAlt, @Nullable Float translationYAlt,
      @Nullable Float scaleX, @Nullable Float scaleY, @Nullable Float rotation) {
    this.typeface = typeface;
    this.text = text;
    this.multiplier = multiplier;
    this.textSize = textSize;
    this.textSizeAlt = textSizeAlt;
    this.translationX = translationX;
    this.translationY = translationY;
    this.translationXAlt = translationXAlt;
    this.translationYAlt = translationYAlt;
    this.scaleX = scaleX;
    this.scaleY = scaleY;
    this.rotation = rotation;
  }

  public final void apply(TextView textView) {
    applyStyle(textView, text);
  }

  /**
   * text acts as a String.format pattern here, and a pattern with more specifiers than params
   * throws MissingFormatArgumentException.
   */
  public final void applyFormatted(TextView textView, Object... params) {
    applyStyle(textView, String.format(text, params));
  }

  private void applyStyle(TextView textView, String text) {
    textView.setTypeface(typeface);
    textView.setText(text);

    final double multiplier = this.multiplier;
    final Float textSize = this.textSize;

    if (textSize != null) {
      // Clearing the tag makes the multiplier step below treat this freshly set size as unscaled.
      textView.setTag(R.id.font_multiplier, null);

      textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
    }

    final Float textSizeAlt = this.textSizeAlt;

    if (textSizeAlt != null) {
      textView.setTag(R.id.font_multiplier, null);

      textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeAlt);
    }

    // The tag holds the multiplier last applied to this view, and a missing tag is read through
    // doubleOrOne.
    final double oldMultiplier = OptionalUtil.doubleOrOne(((Double) textView.getTag(R.id.font_multiplier)));

    // If the tag holds 1.5 and multiplier is 2, a 30px size becomes 2 / 1.5 × 30 = 40px and the
    // tag becomes 2; equal values skip resizing.
    if (oldMultiplier != multiplier) {
      textView.setTag(R.id.font_multiplier, multiplier);

      textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
          (float) ((multiplier / oldMultiplier) * textView.getTextSize()));
    }

    final Float translationX = this.translationX;

    if (translationX != null) {
      // DP offsets are multiplied by density, so 4 dp at density 2 moves the view 8 px.
      textView.setTranslationX(translationX * Views.getDensity(textView));
    }

    final Float translationY = this.translationY;

    if (translationY != null) {
      textView.setTranslationY(translationY * Views.getDensity(textView));
    }

    final Float translationXAlt = this.translationXAlt;

    if (translationXAlt != null) {
      // Runs after the DP offset, so a PX offset overrides it when both are set.
      textView.setTranslationX(translationXAlt);
    }

    final Float translationYAlt = this.translationYAlt;

    if (translationYAlt != null) {
      textView.setTranslationY(translationYAlt);
    }

    final Float scaleX = this.scaleX;

    if (scaleX != null) {
      // Scale and rotation are set as given, and a null field leaves the view's current value
      // untouched.
      textView.setScaleX(scaleX);
    }

    final Float scaleY = this.scaleY;

    if (scaleY != null) {
      textView.setScaleY(scaleY);
    }

    final Float rotation = this.rotation;

    if (rotation != null) {
      textView.setRotation(rotation);
    }
  }
}
