/*
 * Builds a text layout from a fixed style, viewport, bounds rectangle and paint, with only the
 * color and text supplied per call. It matches TextStyle.layout but takes the color and text as
 * arguments instead of using the style's own. The shared paint and bounds are reconfigured on each
 * call, so results from one call depend on those objects not being changed before they are used.
 */
package com.cyrizo.fsmemo.ext.memo.text;

import android.graphics.RectF;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.cyrizo.fsmemo.ext.memo.entity.DrawContext;
import com.cyrizo.fsmemo.ext.util.SafeRounding;
import com.cyrizo.fsmemo.ext.util.app.ArgbColor;
import com.cyrizo.fsmemo.ext.util.c.MutableRect;
import com.cyrizo.fsmemo.ext.util.c.RectUtils;

/** Lays out a text with the given color, using the style, viewport, bounds and paint it was created with. */
public final class LayoutFactory implements java8.util.function.BiFunction {
  private final TextStyle style;
  private final DrawContext viewport;
  private final MutableRect bounds;
  private final TextPaint paint;

  private LayoutFactory(TextStyle style, DrawContext viewport, MutableRect bounds, TextPaint paint) {
    this.style = style;
    this.viewport = viewport;
    this.bounds = bounds;
    this.paint = paint;
  }

  public static java8.util.function.BiFunction create(
      TextStyle style,
      DrawContext viewport,
      MutableRect bounds,
      TextPaint paint) {
    return new LayoutFactory(style, viewport, bounds, paint);
  }

  /**
   * Both arguments are cast without checks, so the wrong types throw ClassCastException.
   */
  @Override public final Object apply(Object colorValue, Object textValue) {
    ArgbColor color = (ArgbColor) colorValue;
    String text = (String) textValue;

    double size = style.size;

    // Bounds are passed to applyPadding before their width is read for the layout width, and the
    // same rect becomes the layout's origin.
    viewport.applyPadding(style.isTask, size, bounds);

    paint.setColor(color.argb);
    paint.setTextSize((float) style.scaledSize(viewport));

    // The range stays an empty rect for non-task styles; for task styles it is the zoomed bounds
    // scaled by the style size.
    RectF range = new RectF();

    if (style.isTask) {
      DrawContext.ZOOMED_BOUNDS.writeTo(range);
      RectUtils.scaleRect(range, (float) size);
    }

    // The width is rounded by SafeRounding with 1 as its fallback argument; a spacing multiplier
    // of 1, extra spacing of 0 and includePad false give plain line spacing.
    StaticLayout layout = new StaticLayout(
        text, paint, SafeRounding.roundHalfEvenOrDefault(bounds.width(), 1),
        style.align.mirror, 1f, 0f, false);

    return new TextLayout(size * 0.45714285714285713,
        range,
        bounds, layout);
  }
}
