/*
 * Consumer that passes each received text to MemoZoomEditor.submitText along with the atomic
 * reference, subject, model, canvas and view captured at construction. The orders differ: create
 * takes reporter fourth, while submitText takes canvas fourth, view fifth and the text last.
 */
package com.cyrizo.fsmemo.binding;

import android.view.View;

import com.cyrizo.fsmemo.edit.ParagraphEditor;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.view.CanvasOverlayView;

import java.util.concurrent.atomic.AtomicReference;

final class TextInputAction implements java8.util.function.Consumer {
  private final AtomicReference reference;
  private final rx.subjects.BehaviorSubject subject;
  private final ParagraphEditor model;
  private final ErrorLogger reporter;
  private final CanvasOverlayView canvas;
  private final View view;

  private TextInputAction(
      AtomicReference reference,
      rx.subjects.BehaviorSubject subject,
      ParagraphEditor model,
      ErrorLogger reporter,
      CanvasOverlayView canvas,
      View view) {
    this.reference = reference;
    this.subject = subject;
    this.model = model;
    this.reporter = reporter;
    this.canvas = canvas;
    this.view = view;
  }

  public static java8.util.function.Consumer create(
      AtomicReference reference,
      rx.subjects.BehaviorSubject subject,
      ParagraphEditor model,
      ErrorLogger reporter,
      CanvasOverlayView canvas,
      View view) {
    return new TextInputAction(reference, subject, model, reporter, canvas, view);
  }

  @Override
  public final void accept(Object text) {
    // The cast lets null through as a null String; any other non-String value throws
    // ClassCastException.
    MemoZoomEditor.submitText(reference, subject, model, canvas, view, (String) text);
  }
}
