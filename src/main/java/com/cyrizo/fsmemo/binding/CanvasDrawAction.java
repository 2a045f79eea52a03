/*
 * Adapts ZoomedEditorView.drawAll to the CanvasDrawable callback by binding a draw context and a
 * stroke buffer once, so every later draw call paints with them.
 */
package com.cyrizo.fsmemo.binding;

import android.graphics.Canvas;

import com.cyrizo.fsmemo.ext.memo.entity.DrawContext;
import com.cyrizo.fsmemo.ext.util.MutableOptional;
import com.cyrizo.fsmemo.ext.view.CanvasDrawable;

final class CanvasDrawAction implements CanvasDrawable {
  private final DrawContext painter;
  private final MutableOptional buffer;

  private CanvasDrawAction(DrawContext drawContext, MutableOptional buffer) {
    this.painter = drawContext;
    this.buffer = buffer;
  }

  public static CanvasDrawable create(DrawContext painter, MutableOptional buffer) {
    return new CanvasDrawAction(painter, buffer);
  }

  @Override
  public void draw(Canvas canvas) {
    // The buffer holder itself is passed, so whatever it holds when draw runs is what gets handed
    // on.
    ZoomedEditorView.drawAll(painter, buffer, canvas);
  }
}
