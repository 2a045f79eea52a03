/*
 * Stateless singleton Func1 turning each TextStyle into DrawContext.expandedBounds for its isTask
 * flag and size; the injector uses it to feed bounds.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.memo.entity.DrawContext;
import com.cyrizo.fsmemo.ext.memo.text.TextStyle;

final class TaskSizeMapper implements rx.functions.Func1 {
  private static final TaskSizeMapper INSTANCE = new TaskSizeMapper();

  @Override
  public final Object call(Object p0) {
    final TextStyle style = (TextStyle) p0;
    return DrawContext.expandedBounds(style.isTask, style.size);
  }

  private TaskSizeMapper() {}

  public static rx.functions.Func1 create() {
    return INSTANCE;
  }
}
