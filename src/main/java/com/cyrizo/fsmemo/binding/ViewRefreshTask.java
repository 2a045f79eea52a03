/*
 * Runnable that calls MemoZoomEditor.refreshView with the model and view captured at construction;
 * each run repeats that call with the same pair.
 */
package com.cyrizo.fsmemo.binding;

import android.view.View;

import com.cyrizo.fsmemo.edit.ParagraphEditor;

final class ViewRefreshTask implements Runnable {
  private final ParagraphEditor model;
  private final View view;

  private ViewRefreshTask(
      ParagraphEditor model,
      View view) {
    this.model = model;
    this.view = view;
  }

  public static Runnable create(
      ParagraphEditor model,
      View view) {
    return new ViewRefreshTask(model, view);
  }

  @Override
  public final void run() {
    MemoZoomEditor.refreshView(model, view);
  }
}
