/*
 * Adapts WorkspacePresenter.drawShapes to the CanvasDrawable interface: the DrawContext and item
 * iterable fixed at creation are passed, with the Canvas supplied at draw time, on every draw
 * call.
 */
package com.cyrizo.fsmemo.binding;

import android.graphics.Canvas;

import com.cyrizo.fsmemo.ext.memo.entity.DrawContext;
import com.cyrizo.fsmemo.ext.view.CanvasDrawable;

final class CanvasDrawer implements CanvasDrawable {

  private final DrawContext presenter;
  private final Iterable items;

  private CanvasDrawer(DrawContext presenter, Iterable items) {
    this.presenter = presenter;
    this.items = items;
  }

  public static CanvasDrawable create(DrawContext presenter, Iterable items) {

    return new CanvasDrawer(presenter, items);
  }

  @Override
  public final void draw(Canvas canvas) {
    WorkspacePresenter.drawShapes(presenter, items, canvas);
  }
}
