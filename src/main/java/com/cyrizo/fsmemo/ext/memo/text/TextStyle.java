/*
 * Mutable text style, with a size given relative to the viewport's min side, that can lay out its
 * own text. Lombok generates the private all-args constructor and an equals and hashCode over all
 * five fields. Because the fields are public and mutable, changing one changes the hashCode, so a
 * style must not be changed while it is a key in a hash-based collection.
 */
package com.cyrizo.fsmemo.ext.memo.text;

import android.graphics.RectF;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.drawing.ColorChoice;
import com.cyrizo.fsmemo.ext.drawing.SizeLevel;
import com.cyrizo.fsmemo.ext.memo.entity.DrawContext;
import com.cyrizo.fsmemo.ext.util.SafeRounding;
import com.cyrizo.fsmemo.ext.util.app.ArgbColor;
import com.cyrizo.fsmemo.ext.util.c.MutableRect;
import com.cyrizo.fsmemo.ext.util.c.RectUtils;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.NonNull;

@ModelMarker @NullChecked @EqualsAndHashCode @AllArgsConstructor(access = AccessLevel.PRIVATE)
public class TextStyle {
  public volatile String text;
  public volatile boolean isTask;
  public volatile ArgbColor color;
  public volatile double size;
  public volatile TextAlign align;


  /**
   * Black, normal size, start-aligned, not a task, and empty text.
   */
  public static TextStyle defaultStyle() {
    return create(ColorChoice.BLACK, SizeLevel.NORMAL);
  }

  public static TextStyle create(ColorChoice color, SizeLevel size) {
    return new TextStyle("", false, color.value, size.value, TextAlign.NORMAL);
  }

  public final TextStyle copy() {
    return new TextStyle(text, isTask, color, size, align);
  }

  /**
   * Same as copy except that the text is set to the empty string.
   */
  public final TextStyle withoutText() {
    return new TextStyle("", isTask, color, size, align);
  }

  /**
   * Lombok's NonNull makes each of these setters throw NullPointerException on a null argument.
   */
  public final void setText(@NonNull String text) { this.text = text; }
  public final void setColor(@NonNull ArgbColor color) { this.color = color; }
  public final void setAlign(@NonNull TextAlign align) { this.align = align; }

  /**
   * Example: a size of 0.05 with a min side of 1000 gives a 50-pixel text size.
   */
  public final double scaledSize(DrawContext viewport) {
    return size * viewport.getMinSide();
  }

  /**
   * The style's text and color are used with the given paint; the padding rect is passed to
   * applyPadding, and the same rect is kept as the returned layout's origin.
   */
  public final TextLayout layout(DrawContext viewport, MutableRect padding, TextPaint paint) {
    // The volatile size is read once, so padding, range and offset all use the same value even if
    // another thread changes it.
    double size = this.size;

    viewport.applyPadding(isTask, size, padding);

    paint.setColor(color.argb);
    paint.setTextSize((float) scaledSize(viewport));

    RectF range = new RectF();

    if (isTask) {
      DrawContext.ZOOMED_BOUNDS.writeTo(range);
      RectUtils.scaleRect(range, (float) size);
    }

    StaticLayout layout = new StaticLayout(
        text, paint, SafeRounding.roundHalfEvenOrDefault(padding.width(), 1),
        align.mirror, 1f, 0f, false);

    return new TextLayout(size * 0.45714285714285713,
        range,
        padding, layout);
  }


}
