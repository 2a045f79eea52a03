/*
 * Holds a laid-out text block together with its origin rect, an optional image box and a vertical
 * offset. draw renders the text, and drawImage renders a bitmap into the box when one is present.
 */
package com.cyrizo.fsmemo.ext.memo.text;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.text.StaticLayout;

import com.cyrizo.fsmemo.ext.drawing.ResourceProvider;
import com.cyrizo.fsmemo.ext.memo.entity.DrawContext;
import com.cyrizo.fsmemo.ext.util.c.MutableRect;

public class TextLayout {
  public final double offset;
  @Nullable private final RectF box;
  private final MutableRect origin;
  public final StaticLayout layout;

  TextLayout(double offset, @Nullable RectF box, MutableRect origin, StaticLayout layout) {
    this.offset = offset;
    this.box = box;
    this.origin = origin;
    this.layout = layout;
  }

  /**
   * The layout was built with a pixel text size (size times min side), so scaling by 1 over min
   * side brings it back to viewport-relative units; the translate then places it at the origin's
   * left and top, in pre-scale units.
   */
  public final void draw(DrawContext viewport, Canvas canvas) {
    MutableRect origin = this.origin;
    canvas.save();
    // The finally block restores the canvas even if drawing throws, so the scale and translate do
    // not leak into later drawing.
    try {
      float scale = 1f / viewport.getMinSide();
      canvas.scale(scale, scale);

      canvas.translate((float) origin.left, (float) origin.top);
      layout.draw(canvas);
    } finally {
      canvas.restore();
    }
  }

  public final void drawImage(DrawContext viewport, Canvas canvas) {
    RectF box = this.box;
    if (box != null) {
      ResourceProvider memoContext = viewport.memoContext;
      // The bitmap is fetched through the loader on every call.
      Bitmap image = memoContext.bitmapLoader.apply(memoContext.context);
      canvas.drawBitmap(image, null, box, viewport.fillPaint);
    }
  }
}
