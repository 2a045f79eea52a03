/*
 * Guava Function mapping a TextStyle to MemoZoomEditor.layoutStyle's result, computed against the
 * DrawContext captured at construction.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.memo.entity.DrawContext;
import com.cyrizo.fsmemo.ext.memo.text.TextStyle;

final class ParagraphFunction implements com.google.common.base.Function {
  private final DrawContext paragraphSource;

  private ParagraphFunction(
      DrawContext paragraphSource) {
    this.paragraphSource = paragraphSource;
  }

  public static com.google.common.base.Function create(
      DrawContext paragraphSource) {
    return new ParagraphFunction(paragraphSource);
  }

  @Override
  public final Object apply(Object p0) {
    // A non-TextStyle input throws ClassCastException before layoutStyle runs.
    return MemoZoomEditor.layoutStyle(paragraphSource, (TextStyle) p0);
  }
}
