/*
 * Runnable that keeps the eleven values it is built with and, on each run, passes them unchanged
 * and in the same order to MemoZoomEditor.setUpEditor. EditorActivityInjector builds one per
 * injection and runs it from two places: canvas clicks through ClickAction, and a posted
 * RunnableWrapper when the model's launchesEditHost is set. The values are captured once, so every
 * run sees the same subject, atomic reference and predicates.
 */
package com.cyrizo.fsmemo.binding;

import android.view.View;

import com.cyrizo.fsmemo.app.EditTextConfig;
import com.cyrizo.fsmemo.app.SoftInputController;
import com.cyrizo.fsmemo.edit.ParagraphEditor;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.view.CanvasOverlayView;

import java.util.concurrent.atomic.AtomicReference;

final class EditorSetupTask implements Runnable {
  private final rx.subjects.BehaviorSubject subject;
  private final ParagraphEditor model;
  private final SoftInputController state;
  private final EditTextConfig config;
  private final CanvasOverlayView canvas;
  private final AtomicReference reference;
  private final ErrorLogger reporter;
  private final View view;
  /**
   * In EditorActivityInjector these three hold, in order, TouchRegion predicates for the commit
   * view, the add_task view and the canvas, each measured against main_layout.
   */
  private final com.google.common.base.Predicate paragraphFunc;
  private final com.google.common.base.Predicate stickerFunc;
  private final com.google.common.base.Predicate layoutFunc;

  private EditorSetupTask(
      rx.subjects.BehaviorSubject subject,
      ParagraphEditor model,
      SoftInputController state,
      EditTextConfig config,
      CanvasOverlayView canvas,
      AtomicReference reference,
      ErrorLogger reporter,
      View view,
      com.google.common.base.Predicate paragraphFunc,
      com.google.common.base.Predicate stickerFunc,
      com.google.common.base.Predicate layoutFunc) {
    this.subject = subject;
    this.model = model;
    this.state = state;
    this.config = config;
    this.canvas = canvas;
    this.reference = reference;
    this.reporter = reporter;
    this.view = view;
    this.paragraphFunc = paragraphFunc;
    this.stickerFunc = stickerFunc;
    this.layoutFunc = layoutFunc;
  }

  public static Runnable create(
      rx.subjects.BehaviorSubject subject,
      ParagraphEditor model,
      SoftInputController state,
      EditTextConfig config,
      CanvasOverlayView canvas,
      AtomicReference reference,
      ErrorLogger reporter,
      View view,
      com.google.common.base.Predicate paragraphFunc,
      com.google.common.base.Predicate stickerFunc,
      com.google.common.base.Predicate layoutFunc) {
    return new EditorSetupTask(subject, model, state, config, canvas, reference, reporter, view, paragraphFunc, stickerFunc, layoutFunc);
  }

  @Override
  public final void run() {
    // Nothing is reset between runs; any state carried across them lives in reference, subject and
    // model.
    MemoZoomEditor.setUpEditor(subject, model, state, config, canvas, reference, reporter, view, paragraphFunc, stickerFunc, layoutFunc);
  }
}
