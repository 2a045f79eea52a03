package com.cyrizo.fsmemo.ext.memo.entity;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.net.Uri;
import android.support.a.z;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.drawing.AssetType;
import com.cyrizo.fsmemo.ext.drawing.ResourceProvider;
import com.cyrizo.fsmemo.ext.util.SafeRounding;
import com.cyrizo.fsmemo.ext.util.app.CloseableBitmap;
import com.cyrizo.fsmemo.ext.util.app.ImageLoader;
import com.cyrizo.fsmemo.ext.util.c.Affine;
import com.cyrizo.fsmemo.ext.util.geometry.DoubleRect;
import com.cyrizo.fsmemo.ext.util.c.MutablePoint;
import com.cyrizo.fsmemo.ext.util.c.Point;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;
import com.google.b.b.cl;

import java.beans.ConstructorProperties;

import rx.fg;

@NullChecked
@ModelMarker
public class StickerShape extends Shape {
  final String sticker;
  final DoubleRect rect;

  private transient MutablePoint mappedSize;
  private transient Point lastMappedSize;
  private transient CloseableBitmap bitmap;
  private transient RectF destination;

  @ConstructorProperties({"sticker", "rect"})
  public StickerShape(final String sticker, final DoubleRect rect) {
    this.sticker = sticker;
    this.rect = rect;
  }

  @Override
  public final DoubleRect getBounds() {
    return rect;
  }

  @Override
  protected final boolean isVisible(final DrawContext dc,
                                    final Affine globalTransformation, final boolean sync) {
    MutablePoint mapped = mappedSize;
    if (mapped == null) {
      mapped = MutablePoint.create();
      mappedSize = mapped;
    }
    // On-screen pixel size: rect size scaled by both transformations and the smaller view side.
    mapped.set(rect.width(), rect.height());
    transformation.scalePoint(mapped);
    globalTransformation.scalePoint(mapped);
    final float minSide = dc.getMinSide();
    mapped.set(minSide * mapped.x, minSide * mapped.y);
    // Reload the bitmap whenever the on-screen size of the sticker changes.
    if (!mapped.equals(lastMappedSize)) {
      // Snapshot, because mapped is reused on every call.
      final Point mappedSizePx = Point.of(mapped.x, mapped.y);
      lastMappedSize = mappedSizePx;

      // With sync the bitmap is set before returning; otherwise it arrives through onLoaded, which
      // invalidates the view only when a bitmap was accepted.
      if (sync) {
        final StickerLoader loader = dc.stickerLoader;
        final ResourceProvider resourceProvider = loader.drawContext.memoContext;
        final Uri uri = resourceProvider.getUri(AssetType.STICKER, sticker);
        final CloseableBitmap loaded;
        if (uri != null) {
          // Decoded at the pixel size just computed, each side rounded to an int.
          final com.facebook.imagepipeline.d.d_2 resizeOptions =
              new com.facebook.imagepipeline.d.d_2(SafeRounding.roundToInt(mappedSizePx.x, 1),
                  SafeRounding.roundToInt(mappedSizePx.y, 1));
          loaded = (CloseableBitmap) rx.j.a_2.a(
              ImageLoader.load(resourceProvider.context, uri, resizeOptions)
                  .b(LoadFallback.create())).a();
        } else {
          loaded = null;
        }
        setBitmap(loaded);
      } else {
        final StickerLoader loader = dc.stickerLoader;
        final rx.d.c_2 onLoaded = loadedBitmap -> {
          if (setBitmap((CloseableBitmap) loadedBitmap)) {
            dc.view.invalidate();
          }
        };
        final ResourceProvider resourceProvider = loader.drawContext.memoContext;
        final Uri uri = resourceProvider.getUri(AssetType.STICKER, sticker);
        if (uri != null) {
          final com.facebook.imagepipeline.d.d_2 resizeOptions =
              new com.facebook.imagepipeline.d.d_2(SafeRounding.roundToInt(mappedSizePx.x, 1),
                  SafeRounding.roundToInt(mappedSizePx.y, 1));
          // Loads are kept per shape; a newer load replaces the earlier entry, which then gets
          // e_().
          final fg previous = loader.subscriptions.put(this,
              ImageLoader.load(resourceProvider.context, uri, resizeOptions)
                  .a(onLoaded, ClearCacheAction.wrap(onLoaded)));
          if (previous != null) {
            previous.e_();
          }
        } else {
          // A missing URI is handled like a failed load, so lastMappedSize is cleared.
          onLoaded.a(null);
        }
      }
    }
    // Can be true with a bitmap of the previous size while a new load is pending.
    return bitmap != null;
  }

  /**
   * Returns true only when a new bitmap is stored; the previous one is closed first. A null keeps
   * the current bitmap but clears lastMappedSize so the next visibility check loads again.
   */
  private boolean setBitmap(@z final CloseableBitmap bitmap) {
    final boolean isCacheAccepted;
    if (bitmap != null) {
      if (this.bitmap != null)
        this.bitmap.close();
      this.bitmap = bitmap;
      destination = DrawContext.fitToBitmap(rect, bitmap.bitmap);
      isCacheAccepted = true;
    } else {
      lastMappedSize = null;
      isCacheAccepted = false;
    }
    return isCacheAccepted;
  }

  @Override
  protected final void drawContent(final DrawContext dc, final Canvas canvas) {
    // Shape calls this only after isVisible returned true, so bitmap and destination are set.
    canvas.drawBitmap(bitmap.bitmap, null, destination, dc.fillPaint);
  }

  @Override
  public int hashCode() {
    return cl.a(type, transformation, sticker, rect);
  }

  @Override
  public boolean equals(final Object obj) {
    return obj == this || obj instanceof StickerShape
        && transformation.equals(((StickerShape) obj).transformation)
        && sticker.equals(((StickerShape) obj).sticker)
        && rect.equals(((StickerShape) obj).rect);
  }
}
