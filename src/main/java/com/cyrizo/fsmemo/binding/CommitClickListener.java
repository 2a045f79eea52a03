/*
 * Holds the five objects a commit needs and passes them unchanged to ZoomedEditorView.loadStrokes
 * on every click.
 */
package com.cyrizo.fsmemo.binding;

import android.view.View;

import com.cyrizo.fsmemo.edit.MemoEditor;
import com.cyrizo.fsmemo.edit.StrokeLayer;
import com.cyrizo.fsmemo.ext.drawing.ResourceProvider;
import com.cyrizo.fsmemo.ext.view.CanvasOverlayView;

/**
 * Click handler that passes the commit to ZoomedEditorView.loadStrokes. The clicked view is
 * ignored, so one listener can serve any button.
 */
final class CommitClickListener implements View.OnClickListener {
  private final StrokeLayer pattern;
  /**
   * The draft editor captured when the listener was made; a newer draft from the controller is not
   * picked up.
   */
  private final MemoEditor style;
  private final ResourceProvider resemblance;
  private final CanvasOverlayView canvas;
  /**
   * The WorkspaceController that CanvasMembersInjector passes in, the same one it sets as the
   * view's presenter.
   */
  private final WorkspaceController colorHolder;

  /**
   * Private, so create is the only way to build the listener; the field names differ from the
   * parameter names, but each field gets the parameter in the same position.
   */
  private CommitClickListener(
      StrokeLayer strokeLayer,
      MemoEditor draft,
      ResourceProvider painter,
      CanvasOverlayView drawView,
      WorkspaceController viewModel) {
    this.pattern = strokeLayer;
    this.style = draft;
    this.resemblance = painter;
    this.canvas = drawView;
    this.colorHolder = viewModel;
  }

  public static View.OnClickListener create(
      StrokeLayer strokeLayer,
      MemoEditor draft,
      ResourceProvider painter,
      CanvasOverlayView drawView,
      WorkspaceController viewModel) {
    return new CommitClickListener(strokeLayer, draft, painter, drawView, viewModel);
  }

  @Override
  public void onClick(View view) {
    ZoomedEditorView.loadStrokes(pattern, style, resemblance, canvas, colorHolder);
  }
}
