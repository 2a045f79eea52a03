/*
 * Shape that shows a sticker image, keeping only the sticker id and its local rectangle as model
 * state. isVisible works out the sticker's size on screen in pixels, and when that size changes it
 * loads a bitmap resized to it, either blocking or through a subscription kept per shape in the
 * render cache. setBitmap swaps in the new bitmap and its destination rectangle, and drawContent
 * draws them.
 */
package com.cyrizo.fsmemo.ext.memo.entity;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.net.Uri;
import android.support.annotation.Nullable;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.drawing.AssetType;
import com.cyrizo.fsmemo.ext.drawing.ResourceProvider;
import com.cyrizo.fsmemo.ext.util.SafeRounding;
import com.cyrizo.fsmemo.ext.util.app.CloseableBitmap;
import com.cyrizo.fsmemo.ext.util.app.ImageLoader;
import com.cyrizo.fsmemo.ext.util.c.Affine;
import com.cyrizo.fsmemo.ext.util.c.MutablePoint;
import com.cyrizo.fsmemo.ext.util.c.Point;
import com.cyrizo.fsmemo.ext.util.c.Rect2;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;
import com.google.common.base.Objects;

import java.beans.ConstructorProperties;

import rx.Subscription;

@NullChecked
@ModelMarker
public class StickerShape extends Shape {
  /**
   * Asset id, looked up with AssetType.STICKER.
   */
  final String sticker;
  /**
   * Local bounds, returned by getBounds and passed to fitToBitmap for the destination.
   */
  final Rect2 rect;

  /**
   * Transient render state: a reused scratch point, the pixel size last requested, the current
   * bitmap and where it is drawn.
   */
  private transient MutablePoint mappedSize;
  private transient Point lastMappedSize;
  private transient CloseableBitmap bitmap;
  private transient RectF destination;

  @ConstructorProperties({"sticker", "rect"})
  public StickerShape(final String sticker, final Rect2 rect) {
    this.sticker = sticker;
    this.rect = rect;
  }

  @Override
  public final Rect2 getBounds() {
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
    // Pixel size is local size times own scale times global scale times min side. Example: width
    // 0.35, own scale 2, global scale 1 and min side 1000 give 700 px.
    mapped.set(rect.width(), rect.height());
    transformation.scalePoint(mapped);
    globalTransformation.scalePoint(mapped);
    final float minSide = dc.getMinSide();
    mapped.set(minSide * mapped.x, minSide * mapped.y);
    // Reload the bitmap whenever the on-screen size of the sticker changes.
    if (!mapped.equals(lastMappedSize)) {
      // Recorded before loading so later draws at this size start no second load; lastMappedSize
      // is null at first, so the first call always loads.
      final Point mappedSizePx = Point.of(mapped.x, mapped.y);
      lastMappedSize = mappedSizePx;

      if (sync) {
        final RenderCache loader = dc.cache;
        final ResourceProvider resourceProvider = loader.entityContext.memoContext;
        final Uri uri = resourceProvider.getUri(AssetType.STICKER, sticker);
        final CloseableBitmap loaded;
        if (uri != null) {
          final com.facebook.imagepipeline.common.ResizeOptions resizeOptions =
              new com.facebook.imagepipeline.common.ResizeOptions(SafeRounding.roundHalfEvenOrDefault(mappedSizePx.x, 1),
                  SafeRounding.roundHalfEvenOrDefault(mappedSizePx.y, 1));
          // Blocks until the load finishes; onErrorReturn turns a failed load into the function's
          // result instead of an exception.
          loaded = (CloseableBitmap) rx.singles.BlockingSingle.from(
              ImageLoader.load(resourceProvider.context, uri, resizeOptions)
                  .onErrorReturn(NullResultFunction.getInstance())).value();
        } else {
          loaded = null;
        }
        // A null result keeps any current bitmap but clears lastMappedSize, so the next call tries
        // again.
        setBitmap(loaded);
      } else {
        final RenderCache loader = dc.cache;
        // Invalidates the view only when a bitmap was taken, so a missing or failed load causes no
        // redraw.
        final rx.functions.Action1 onLoaded = loadedBitmap -> {
          if (setBitmap((CloseableBitmap) loadedBitmap)) {
            dc.view.invalidate();
          }
        };
        final ResourceProvider resourceProvider = loader.entityContext.memoContext;
        final Uri uri = resourceProvider.getUri(AssetType.STICKER, sticker);
        if (uri != null) {
          final com.facebook.imagepipeline.common.ResizeOptions resizeOptions =
              new com.facebook.imagepipeline.common.ResizeOptions(SafeRounding.roundHalfEvenOrDefault(mappedSizePx.x, 1),
                  SafeRounding.roundHalfEvenOrDefault(mappedSizePx.y, 1));
          // One subscription per shape: put replaces the entry and the older load is unsubscribed,
          // so only the load for the latest size can deliver.
          final Subscription previous = loader.subscriptions.put(this,
              ImageLoader.load(resourceProvider.context, uri, resizeOptions)
                  .subscribe(onLoaded, ClearCacheAction.wrap(onLoaded)));
          if (previous != null) {
            previous.unsubscribe();
          }
        } else {
          // No Uri: report the miss at once, which clears lastMappedSize.
          onLoaded.call(null);
        }
      }
    }
    // True while any bitmap is held, even one loaded for an earlier size, so the sticker keeps
    // drawing while a resized load is pending.
    return bitmap != null;
  }

  /**
   * Closes the previous bitmap before replacing it; returns whether the argument was taken.
   */
  boolean setBitmap(@Nullable final CloseableBitmap bitmap) {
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
    // bitmap is non-null here because drawTransformed calls this only after isVisible returned
    // true.
    canvas.drawBitmap(bitmap.bitmap, null, destination, dc.fillPaint);
  }

  /**
   * Transient render state is left out of both hashCode and equals.
   */
  @Override
  public int hashCode() {
    return Objects.hashCode(type, transformation, sticker, rect);
  }

  @Override
  public boolean equals(final Object obj) {
    return obj == this || obj instanceof StickerShape
        && transformation.equals(((StickerShape) obj).transformation)
        && sticker.equals(((StickerShape) obj).sticker)
        && rect.equals(((StickerShape) obj).rect);
  }
}
