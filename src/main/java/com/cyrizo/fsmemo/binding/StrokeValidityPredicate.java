/*
 * Guava predicate whose answer comes from ZoomedEditorView.openEditor, called on the stored view
 * and editor.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoEditor;
import com.google.common.base.Predicate;

final class StrokeValidityPredicate implements Predicate {
  private final ZoomedEditorView activity;
  private final MemoEditor stroke;

  private StrokeValidityPredicate(ZoomedEditorView activity, MemoEditor stroke) {
    this.activity = activity;
    this.stroke = stroke;
  }

  public static Predicate create(ZoomedEditorView activity, MemoEditor stroke) {
    return new StrokeValidityPredicate(activity, stroke);
  }

  @Override
  public boolean apply(Object input) {
    // The input is never read, so the result depends only on the stored view and editor.
    return ZoomedEditorView.openEditor(activity, stroke);
  }
}
