/*
 * Drives a zoomed editing view over a StrokeLayer model. It inflates its layout, always reports
 * the STYLE tab, and ties each EditEvent to an enabled status in the FuncContext, returning a
 * predicate built from the layer or the edit session. The injected presenter is used to open a
 * MemoZoomEditor, and a WorkspaceController passed to loadStrokes returns to the default view.
 */
package com.cyrizo.fsmemo.binding;

import android.graphics.Canvas;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;

import java8.util.Optional;

import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.context.EditEvent;
import com.cyrizo.fsmemo.context.FuncContext;
import com.cyrizo.fsmemo.context.MessageResolver;
import com.cyrizo.fsmemo.edit.EntityDeleteTask;
import com.cyrizo.fsmemo.edit.MemoEditor;
import com.cyrizo.fsmemo.edit.MemoTab;
import com.cyrizo.fsmemo.edit.ParagraphChangeAction;
import com.cyrizo.fsmemo.edit.ParagraphEditor;
import com.cyrizo.fsmemo.edit.StrokeLayer;
import com.cyrizo.fsmemo.ext.drawing.ColorChoice;
import com.cyrizo.fsmemo.ext.drawing.ResourceProvider;
import com.cyrizo.fsmemo.ext.memo.entity.DrawContext;
import com.cyrizo.fsmemo.ext.memo.entity.ElementRenderer;
import com.cyrizo.fsmemo.ext.memo.entity.Shape;
import com.cyrizo.fsmemo.ext.util.MutableOptional;
import com.cyrizo.fsmemo.ext.util.OptionalUtil;
import com.cyrizo.fsmemo.ext.util.Preconditions;
import com.cyrizo.fsmemo.ext.util.app.ArgbColor;
import com.cyrizo.fsmemo.ext.view.CanvasOverlayView;
import com.google.common.base.Enums;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Iterables;

import javax.inject.Inject;

public class ZoomedEditorView extends WorkspacePresenter<StrokeLayer>
    implements MessageResolver, TabTypeSource {
  @Inject WorkspaceController presenter;
  VelocityTracker velocityTracker;

  DrawContext styleSet;

  @Override
  protected final boolean acceptKey(String key) {
    return !OptionalUtil.equalsNullSafe(model.key, key);
  }

  @Override
  public final View createView(ViewGroup container) {
    return inflate2(R.layout.memo_edit_zoomed, container);
  }

  @Override
  public final void onDestroy() {
    // The tracker is recycled and the field cleared before super.onDestroy, so a second call does
    // not recycle the same tracker again.
    VelocityTracker vt = velocityTracker;
    if (vt != null) {
      vt.recycle();
      velocityTracker = null;
    }
    super.onDestroy();
  }

  @Override public final Predicate<String> resolveMessages(FuncContext ctx, EditEvent type) {
    StrokeLayer layer = model;
    // Every branch below reads the layer, so a model must be set before commands are resolved.
    Preconditions.checkState(layer != null);
    switch (type) {
      case UNDO:
        // Undo, redo and delete-all follow the layer's observables, so their status changes as the
        // layer changes. The other listed commands are marked enabled once, with true.
        ctx.subscribe(layer.observeCanUndo(), ctx.status.get(type)::onNext);
        return IsPendingPredicate.create(layer);
      case REDO:
        ctx.subscribe(layer.observeCanRedo(), ctx.status.get(type)::onNext);
        return LayerPredicate.create(layer);
      case DELETE_ALL:
        ctx.subscribe(layer.observeCanClear(), ctx.status.get(type)::onNext);
        return ActivePredicate.create(layer);
      case TYPING:
        ctx.status.get(type).onNext(true);
        return StrokeValidityPredicate.create(this, ctx.edit);
      case SET_RESEMBLANCE:
        ctx.status.get(type).onNext(true);
        return IsNamedPredicate.create(ctx.edit);
      case SET_PATTERN:
        ctx.status.get(type).onNext(true);
        return MemoKeyFilter.create(ctx.edit);
      case SET_COLOR:
        ctx.status.get(type).onNext(true);
        return ObjectKeyPredicate.create(layer);
      case SET_STYLE:
        // Reported as enabled, yet alwaysFalse rejects every input.
        ctx.status.get(type).onNext(true);
        return Predicates.alwaysFalse();
      case ADD_STICKER:
        ctx.status.get(type).onNext(true);
        return MemoIdPredicate.create(this, ctx.edit);
    }
    // Event types not listed get no status update and a predicate that matches nothing.
    return Predicates.alwaysFalse();
  }

  @Override public final Optional<MemoTab> observeTabType() {
    return Optional.of(MemoTab.STYLE);
  }

  // Callback bodies used by this view's listeners and message handlers.
  static void invalidateView(CanvasOverlayView view) {
    view.invalidate();
  }

  static void replaceItems(MutableOptional target, MutableOptional item, Iterable items) {
    // target ends up holding items followed by item. Iterables.concat returns a view, so later
    // changes to items show through it.
    target.set(Iterables.concat(items, item));
  }

  static void drawAll(DrawContext context, MutableOptional strokes, Canvas canvas) {
    // Scaling comes first so that the strokes are drawn in the scaled coordinates.
    context.scaleCanvas(canvas);
    ElementRenderer.drawStrokes((Iterable) strokes.ref.get(), context, canvas);
  }

  static void loadStrokes(StrokeLayer layer, MemoEditor session, ResourceProvider resources,
      CanvasOverlayView view, WorkspaceController controller) {
    // The layer's strokes go through Shape.renderPatterns with a fresh DrawContext. A present
    // result is handed to a ParagraphChangeAction built from the layer, key and session; otherwise
    // EntityDeleteTask runs for that key and session. In both cases the controller then shows its
    // default view.
    DrawContext context = new DrawContext(resources, view);
    String key = layer.key;
    Shape.renderPatterns(layer.strokes, context)
        .ifPresentOrElse(ParagraphChangeAction.create(layer, key, session), EntityDeleteTask.of(key, session));
    controller.showDefault();
  }

  static boolean openEditor(ZoomedEditorView view, MemoEditor session) {
    // Always returns true. The new editor's model is a ParagraphEditor built from the session's
    // color and size.
    view.presenter.showFragment(new MemoZoomEditor().setModel(ParagraphEditor.fromEntity(session.color, session.size)));
    return true;
  }

  static boolean performUndo(StrokeLayer layer) {
    return layer.undo();
  }

  static boolean performRedo(StrokeLayer layer) {
    return layer.redo();
  }

  static boolean performDeleteAll(StrokeLayer layer) {
    return layer.clear();
  }

  static boolean applyInput(ZoomedEditorView view, MemoEditor session, String input) {
    return session.createEntity(input, view.styleSet);
  }

  // Sets the layer color from a color name, falling back to black; returns whether it changed.
  static boolean applyColor(StrokeLayer layer, String name) {
    // The name must match a ColorChoice constant name exactly; any other name yields BLACK.
    ArgbColor value = ((ColorChoice) Enums.getIfPresent(ColorChoice.class, name).or(ColorChoice.BLACK)).value;
    // This throws before the layer is touched if the chosen constant carries no color.
    if (value == null) {
      throw new NullPointerException("color");
    }
    boolean changed;
    // Compared by reference: an equal but distinct ArgbColor still counts as a change.
    if (value != layer.color) {
      layer.color = value;
      changed = true;
    } else {
      changed = false;
    }
    return changed;
  }
}
