/*
 * Base of memo shapes: each subclass supplies local bounds and draws its content, while this class
 * keeps a type tag and a placement transform (translate, rotate, scale) and builds drawing,
 * handles and hit-testing on them. drawTransformed asks isVisible first, then applies the global
 * and the shape's own transform to the canvas before drawContent, so subclasses draw in local
 * coordinates. renderPatterns and renderTexts build new shapes by drawing the content onto a
 * bitmap whose width is the draw context's min side, trimming to the drawn pixels and storing
 * those bounds as fractions of that side.
 */
package com.cyrizo.fsmemo.ext.memo.entity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java8.util.Optional;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.domain.Size;
import com.cyrizo.fsmemo.ext.adapter.PatternMap;
import com.cyrizo.fsmemo.ext.drawing.AssetType;
import com.cyrizo.fsmemo.ext.drawing.ResourceProvider;
import com.cyrizo.fsmemo.ext.path.Stroke;
import com.cyrizo.fsmemo.ext.memo.text.TextLayout;
import com.cyrizo.fsmemo.ext.memo.text.TextStyle;
import com.cyrizo.fsmemo.ext.util.Preconditions;
import com.cyrizo.fsmemo.ext.util.Pipeline;
import com.cyrizo.fsmemo.ext.util.EnumMaps;
import com.cyrizo.fsmemo.ext.util.CollectionUtils;
import com.cyrizo.fsmemo.ext.util.SafeRounding;
import com.cyrizo.fsmemo.ext.util.app.BitmapTrimmer;
import com.cyrizo.fsmemo.ext.util.c.Affine;
import com.cyrizo.fsmemo.ext.util.c.MutablePoint;
import com.cyrizo.fsmemo.ext.util.c.MutableRect;
import com.cyrizo.fsmemo.ext.util.c.Rect2;
import com.cyrizo.fsmemo.ext.util.c.Point;
import com.cyrizo.fsmemo.ext.util.gson.adapters.EnumFieldDeserializer;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.gson.JsonDeserializer;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lombok.NonNull;

@NullChecked
@ModelMarker
public abstract class Shape {
  /**
   * Maps each implementation class to its ElementType2 constant through the constant's impl; a
   * subclass missing from the enum fails the constructor's check.
   */
  private static Map<Class<? extends Shape>, ElementType2> TYPES =
      EnumMaps.indexByEnum(ElementType2.class, item -> item.impl);

  protected final ElementType2 type;

  public final ElementType2 getType() {
    return type;
  }

  protected Affine transformation;

  public final Affine getTransformation() {
    return transformation;
  }

  /**
   * getClass() is the concrete subclass here, so the type tag is derived, not passed in; every
   * shape starts with the identity transform.
   */
  Shape() {
    type = TYPES.get(getClass());
    Preconditions.checkArgument(type != null);
    transformation = Affine.IDENTITY;
  }

  /**
   * Deserializer that reads the JSON field named type and picks the subclass through the same impl
   * mapping as TYPES.
   */
  public static JsonDeserializer<Shape> typeAdapter() {
    return new EnumFieldDeserializer<>("type", ElementType2.class, item -> item.impl);
  }

  /**
   * Bounds in the shape's local coordinates, before its own and the global transform.
   */
  protected abstract Rect2 getBounds();

  /**
   * Replaces the transform in place and returns this same shape, not a copy, so calls can be
   * chained.
   */
  public final Shape withTransformation(@NonNull final Affine transformation) {
    this.transformation = transformation;
    return this;
  }

  /**
   * Reused output point of computeHandlePosition; each call overwrites it, so callers must read it
   * before the next call.
   */
  private transient MutablePoint handlePosition;

  /**
   * Handle sits at the bounds' right-bottom corner, mapped first by the shape's own transform and
   * then by the global one.
   */
  private MutablePoint computeHandlePosition(final Affine globalTransformation) {
    MutablePoint result = handlePosition;
    if (result == null) {
      result = MutablePoint.create();
      handlePosition = result;
    }
    final Rect2 bounds = getBounds();
    result.set(bounds.right, bounds.bottom);
    transformation.transformPoint(result);
    globalTransformation.transformPoint(result);
    return result;
  }

  /**
   * Writes the centre of the local bounds into the caller's point, mapped by the shape's own
   * transform only. Example: bounds 0.2 to 0.4 across and 0.1 to 0.3 down give (0.3, 0.2) before
   * mapping.
   */
  public final void positionHandle(final MutablePoint handlePosition) {
    final Rect2 bounds = getBounds();
    handlePosition.set(
        (bounds.left + bounds.right) / 2,
        (bounds.top + bounds.bottom) / 2);
    transformation.transformPoint(handlePosition);
  }

  /**
   * Only runs isVisible with sync true and discards the result; for StickerShape this loads the
   * bitmap by blocking.
   */
  public final void drawAt(final DrawContext dc, final Affine globalTransformation) {
    isVisible(dc, globalTransformation, true);
  }

  /**
   * save and restore in finally leave the canvas matrix as it was even if drawContent throws; the
   * global transform goes onto the canvas before the shape's own.
   */
  public final void drawTransformed(final DrawContext dc,
                                    final Affine globalTransformation, final Canvas canvas) {
    if (isVisible(dc, globalTransformation, false)) {
      canvas.save();
      try {
        globalTransformation.applyToCanvas(canvas);
        transformation.applyToCanvas(canvas);
        drawContent(dc, canvas);
      } finally {
        canvas.restore();
      }
    }
  }

  protected abstract void drawContent(DrawContext dc, final Canvas canvas);

  /**
   * Default is always visible; sync lets overriding subclasses choose between blocking and
   * background preparation.
   */
  protected boolean isVisible(final DrawContext dc,
                              final Affine globalTransformation, final boolean sync) {
    return true;
  }

  public final void drawHandles(final Affine globalTransformation,
                                final Canvas canvas, final Paint paint) {
    canvas.save();
    try {
      canvas.save();
      try {
        // Dividing by both scales keeps the outline the same size after the canvas transforms:
        // global scale 2 and own scale 3 give 0.0018 / 6 = 0.0003 local units, which map back to
        // 0.0018.
        final double radius = 0.0017999999690800905
            / globalTransformation.scale / transformation.scale;
        globalTransformation.applyToCanvas(canvas);
        transformation.applyToCanvas(canvas);
        ElementRenderer.drawRectOutline(getBounds(), radius, canvas, paint);
      } finally {
        canvas.restore();
      }
      // Drawn after the inner restore because computeHandlePosition has already applied both
      // transforms to the point.
      ElementRenderer.drawMarker(computeHandlePosition(globalTransformation), canvas, paint);
    } finally {
      canvas.restore();
    }
  }

  /**
   * Uses an identity global transform, so x and y must be in memo coordinates, not screen pixels;
   * the constant is compared with the squared distance, so no square root is taken.
   */
  public final boolean isHandleHit(final double x, final double y) {
    final MutablePoint position = computeHandlePosition(Affine.IDENTITY);
    final double dx = position.x - x;
    final double dy = position.y - y;
    return dx * dx + dy * dy < 0.004760999698191881;
  }

  /**
   * Ignores any global transform; x and y are in the same coordinates as the shape's translate.
   */
  public final boolean containsPoint(final double x, final double y) {
    final Rect2 bounds = getBounds();
    final Affine transformation = this.transformation;
    final Point translate = transformation.translate;
    // Undo translation, rotation and scale to get the point in the shape's own coordinates.
    final double dx = x - translate.x;
    final double dy = y - translate.y;
    final double rotate = transformation.rotate;
    final double scale = transformation.scale;
    // Dividing cos and sin by scale combines the inverse rotation with the inverse scale. Example:
    // translate (1, 0), rotate 0, scale 2 and point (3, 2) give dx = 2, dy = 2 and local (1, 1).
    final double cos = Math.cos(rotate) / scale;
    final double sin = Math.sin(rotate) / scale;
    final Point local = Point.of(dx * cos + dy * sin, dy * cos - dx * sin);
    return bounds.contains(local.x, local.y);
  }

  /**
   * Empty when there are no strokes or when the strokes leave no visible pixel.
   */
  public static Optional<StrokesElement> renderPatterns(final Iterable<Stroke> pattern,
                                                  final DrawContext dc) {
    final Iterator<Stroke> iterator = pattern.iterator();
    if (iterator.hasNext()) {
      final int size = dc.getMinSide();
      final Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
      final Canvas canvas = new Canvas(bitmap);
      dc.scaleCanvas(canvas);
      ElementRenderer.drawStrokes(pattern, dc, canvas);
      // Only the trimmed pixel bounds are kept, and the bitmap is recycled at once; dividing by
      // the side gives fractions, for example side 1000 and left 120 give 0.12.
      final Rect bounds = BitmapTrimmer.findContentBounds(bitmap);
      bitmap.recycle();
      if (bounds.width() > 0 && bounds.height() > 0) {
        // hasNext does not advance the iterator, so copyOf still collects every stroke.
        return Optional.of(new StrokesElement(
            ImmutableList.copyOf(iterator),
            Rect2.of(
                (double) bounds.left / size,
                (double) bounds.top / size,
                (double) bounds.right / size,
                (double) bounds.bottom / size
            ).inflate()));
      }
    }
    return Optional.empty();
  }

  public static Optional<TextShape> renderTexts(final Map<String, TextStyle> texts,
                                          final DrawContext dc) {
    // Both the layouts and the resulting shape use the copied styles, never the caller's map.
    final ImmutableMap<String, TextStyle> copy =
        CollectionUtils.transformMapValues(texts, TextStyle::copy);
    final Collection<TextStyle> values = copy.values();
    final Iterator<TextStyle> iterator = values.iterator();
    // Skip when the only paragraph is empty.
    if (iterator.hasNext()
        && (!iterator.next().text.isEmpty() || iterator.hasNext())) {
      // Each style is laid out with a fresh rect and text paint from the draw context.
      final List<TextLayout> layouts = ImmutableList.copyOf(
          Pipeline.from(values).transform(
              item -> item.layout(dc, MutableRect.create(), dc.createTextPaint())
          ).items);
      final int size = dc.getMinSide();
      // Height starts at twice the default top bound in pixels, then adds each layout's height
      // plus its offset, but only the height for the last. The check above needs at least one
      // value, so layouts is non-empty and the first next() succeeds.
      double height = DrawContext.DEFAULT_BOUNDS.top * dc.getMinSide() * 2.0;
      for (final Iterator<TextLayout> i = layouts.iterator(); ; ) {
        final TextLayout layout = i.next();
        if (i.hasNext()) {
          height += layout.layout.getHeight() + layout.offset;
        } else {
          height += layout.layout.getHeight();
          break;
        }
      }
      final Bitmap bitmap = Bitmap.createBitmap(size,
          SafeRounding.roundHalfEvenOrDefault(height, 1), Bitmap.Config.ARGB_8888);
      final Canvas canvas = new Canvas(bitmap);
      dc.scaleCanvas(canvas);
      ElementRenderer.drawElements(layouts, dc, canvas);
      final Rect bounds = BitmapTrimmer.findContentBounds(bitmap);
      bitmap.recycle();
      if (bounds.width() > 0 && bounds.height() > 0) {
        // Top and bottom are also divided by size, the bitmap width, so all four bounds are
        // fractions of the same side.
        return Optional.of(new TextShape(PatternMap.of(copy),
            Rect2.of(
                (double) bounds.left / size,
                (double) bounds.top / size,
                (double) bounds.right / size,
                (double) bounds.bottom / size
            ).inflate()));
      }
    }
    return Optional.empty();
  }

  /**
   * Needs a Uri for the sticker; the image size times 0.0007 gives the shape size, centred in the
   * unit square. Example: 500 by 300 gives 0.35 by 0.21 at (0.325, 0.395). Empty when there is no
   * Uri or either scaled side is not positive.
   */
  public static Optional<StickerShape> renderSticker(final String sticker, final DrawContext dc) {
    final ResourceProvider resourceProvider = dc.memoContext;
    final Optional<Rect2> bounds;
    if (resourceProvider.getUri(AssetType.STICKER, sticker) != null) {
      final Size size = resourceProvider.getImage(AssetType.STICKER, sticker);
      final double width = size.width * 0.0007;
      final double height = 0.0007 * size.height;
      if (width > 0 && height > 0) {
        final double x = (1 - width) / 2;
        final double y = (1 - height) / 2;
        bounds = Optional.of(Rect2.of(x, y, x + width, y + height));
      } else {
        bounds = Optional.empty();
      }
    } else {
      bounds = Optional.empty();
    }
    return bounds.map(rect -> new StickerShape(sticker, rect));
  }
}
