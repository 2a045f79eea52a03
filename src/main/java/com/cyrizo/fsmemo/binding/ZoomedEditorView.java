package com.cyrizo.fsmemo.binding;

import android.graphics.Canvas;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;

import c.b.cb;

import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.context.EditEvent;
import com.cyrizo.fsmemo.context.FuncContext;
import com.cyrizo.fsmemo.context.MessageResolver;
import com.cyrizo.fsmemo.edit.model.EditSession;
import com.cyrizo.fsmemo.edit.MemoTab;
import com.cyrizo.fsmemo.edit.model.PenStyle;
import com.cyrizo.fsmemo.edit.StrokeLayer;
import com.cyrizo.fsmemo.edit.model.StrokesLoadFailedAction;
import com.cyrizo.fsmemo.edit.model.StrokesLoadedAction;
import com.cyrizo.fsmemo.ext.drawing.PenColor;
import com.cyrizo.fsmemo.ext.drawing.ResourceProvider;
import com.cyrizo.fsmemo.ext.memo.entity.DrawContext;
import com.cyrizo.fsmemo.ext.drawing.render.StrokeLoader;
import com.cyrizo.fsmemo.ext.drawing.render.StrokeRenderer;
import com.cyrizo.fsmemo.ext.util.Checks;
import com.cyrizo.fsmemo.ext.util.OptionalUtil;
import com.cyrizo.fsmemo.ext.util.Property;
import com.cyrizo.fsmemo.ext.util.app.MemoColor;
import com.cyrizo.fsmemo.ext.view.CanvasView;
import com.google.b.b.az;
import com.google.b.b.cv;
import com.google.b.b.cw;
import com.google.b.d.mm;

import javax.inject.Inject;

/**
 * Always reports the STYLE tab and answers edit messages against the current StrokeLayer model.
 */
public class ZoomedEditorView extends WorkspacePresenter<StrokeLayer>
    implements MessageResolver, TabTypeSource {
  @Inject WorkspaceController presenter;
  VelocityTracker velocityTracker;

  DrawContext styleSet;

  @Override
  protected final boolean acceptKey(String key) {
    // Accepts a key only when it differs from the current model's key.
    return !OptionalUtil.equalsNullSafe(model.key, key);
  }

  @Override
  protected final View createView(ViewGroup container) {
    return inflate(R.layout.memo_edit_zoomed, container);
  }

  @Override
  public final void onDestroy() {
    // Copy, recycle, then clear the field; a second onDestroy finds null and does not recycle the
    // same tracker twice.
    VelocityTracker vt = velocityTracker;
    if (vt != null) {
      vt.recycle();
      velocityTracker = null;
    }
    super.onDestroy();
  }

  @Override public final cv<String> resolveMessages(FuncContext ctx, EditEvent type) {
    StrokeLayer layer = model;
    // Fails whenever no model is set, even for types whose branch never reads the layer.
    Checks.checkState(layer != null);
    // A null type throws NullPointerException here, before any branch runs.
    switch (type) {
      case UNDO:
        // Undo, redo and delete-all status follow the layer's availability streams; every other
        // type is marked available at once.
        ctx.subscribe(layer.undoAvailable(), ctx.status.get(type)::a_);
        return IsPendingPredicate.create(layer);
      case REDO:
        ctx.subscribe(layer.redoAvailable(), ctx.status.get(type)::a_);
        return RedoPredicate.create(layer);
      case DELETE_ALL:
        ctx.subscribe(layer.deleteAllAvailable(), ctx.status.get(type)::a_);
        return ActivePredicate.create(layer);
      case TYPING:
        ctx.status.get(type).a_(true);
        return StrokeValidityPredicate.create(this, ctx.edit);
      case SET_RESEMBLANCE:
        ctx.status.get(type).a_(true);
        return ResemblancePredicate.create(ctx.edit);
      case SET_PATTERN:
        ctx.status.get(type).a_(true);
        return MemoKeyFilter.create(ctx.edit);
      case SET_COLOR:
        ctx.status.get(type).a_(true);
        return ObjectKeyPredicate.create(layer);
      case SET_STYLE:
        ctx.status.get(type).a_(true);
        // Returns the same value as types not listed in the switch.
        return cw.b();
      case ADD_STICKER:
        ctx.status.get(type).a_(true);
        return MemoIdPredicate.create(this, ctx.edit);
    }
    return cw.b();
  }

  @Override public final cb<MemoTab> observeTabType() {
    return cb.a(MemoTab.STYLE);
  }

  // Callback bodies used by this view's listeners and message handlers.
  static void invalidateView(CanvasView view) {
    view.invalidate();
  }

  static void replaceItems(Property target, Property item, Iterable items) {
    target.set(mm.b(items, item));
  }

  static void drawAll(DrawContext context, Property strokes, Canvas canvas) {
    // The context draws first, so the strokes paint over it.
    context.draw(canvas);
    StrokeRenderer.drawAll((Iterable) strokes.value.get(), context, canvas);
  }

  static void loadStrokes(StrokeLayer layer, EditSession session, ResourceProvider resources,
      CanvasView view, WorkspaceController controller) {
    DrawContext context = new DrawContext(resources, view);
    // Captured before loading, so both callbacks get the key the load started with even if
    // layer.key changes later.
    String key = layer.key;
    StrokeLoader.load(layer.strokes, context)
        .a(StrokesLoadedAction.create(layer, key, session), StrokesLoadFailedAction.create(key, session));
    // Runs straight after starting the load, not from either callback, so it runs whatever the
    // result.
    controller.update();
  }

  static boolean openEditor(ZoomedEditorView view, EditSession session) {
    view.presenter.show(new MemoZoomEditor().withStyle(PenStyle.of(session.color, session.size)));
    // Always true, whatever show does.
    return true;
  }

  static boolean performUndo(StrokeLayer layer) {
    return layer.undo();
  }

  static boolean performRedo(StrokeLayer layer) {
    return layer.redo();
  }

  static boolean performDeleteAll(StrokeLayer layer) {
    return layer.deleteAll();
  }

  static boolean applyInput(ZoomedEditorView view, EditSession session, String input) {
    return session.applyInput(input, view.styleSet);
  }

  // Sets the layer color from a color name, falling back to black; returns whether it changed.
  static boolean applyColor(StrokeLayer layer, String name) {
    MemoColor value = ((PenColor) az.a(PenColor.class, name).a(PenColor.BLACK)).value;
    if (value == null) {
      throw new NullPointerException("color");
    }
    boolean changed;
    // Compared by reference: an equal but distinct MemoColor still counts as a change.
    if (value != layer.color) {
      layer.color = value;
      changed = true;
    } else {
      changed = false;
    }
    return changed;
  }
}
