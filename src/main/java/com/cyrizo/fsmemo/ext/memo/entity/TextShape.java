/*
 * Shape holding text paragraphs keyed by string, with the bounds rectangle that Shape.renderTexts
 * measured from the drawn text. Drawing hands the paragraph values to
 * ElementRenderer.drawCachedElements under the canvas transforms that Shape.drawTransformed sets
 * up; isVisible is not overridden, so it always draws.
 */
package com.cyrizo.fsmemo.ext.memo.entity;

import android.graphics.Canvas;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.adapter.PatternMap;
import com.cyrizo.fsmemo.ext.util.c.Rect2;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;
import com.google.common.base.Objects;

import java.beans.ConstructorProperties;

@NullChecked
@ModelMarker
public class TextShape extends Shape {
  public final PatternMap paragraphs;
  final Rect2 rect;

  @ConstructorProperties({"paragraphs", "rect"})
  public TextShape(final PatternMap paragraphs, final Rect2 rect) {
    this.paragraphs = paragraphs;
    this.rect = rect;
  }

  @Override
  protected final void drawContent(final DrawContext dc, final Canvas canvas) {
    ElementRenderer.drawCachedElements(paragraphs.values(), dc, canvas);
  }

  @Override
  public final Rect2 getBounds() {
    return rect;
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(type, transformation, paragraphs, rect);
  }

  @Override
  public boolean equals(final Object obj) {
    // Equality covers transform, paragraphs and bounds; the class check stands in for comparing
    // type.
    return obj == this || obj instanceof TextShape
        && transformation.equals(((TextShape) obj).transformation)
        && paragraphs.equals(((TextShape) obj).paragraphs)
        && rect.equals(((TextShape) obj).rect);
  }
}
