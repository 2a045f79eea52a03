/*
 * Injects a ZoomedEditorView and then wires its drawing path by hand. Touches on the canvas view
 * go to a listener built around the view's velocity tracker and stroke layer. The layer's stroke
 * subject pushes each stroke collection into a shared buffer, and a draw action paints the canvas
 * from that buffer. Four providers supply the logger, workspace controller, busy flag and
 * resources, and get() is called again at each use. The commit button is bound last, after the
 * draw context exists.
 */
package com.cyrizo.fsmemo.binding;

import android.view.VelocityTracker;

import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.edit.MemoEditor;
import com.cyrizo.fsmemo.edit.StrokeLayer;
import com.cyrizo.fsmemo.ext.drawing.ResourceProvider;
import com.cyrizo.fsmemo.ext.path.StrokeTouchListener;
import com.cyrizo.fsmemo.ext.memo.entity.DrawContext;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.MutableOptional;
import com.cyrizo.fsmemo.ext.util.Preconditions;
import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;
import com.cyrizo.fsmemo.ext.view.CanvasOverlayView;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;

import dagger.MembersInjector;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

public final class CanvasMembersInjector implements MembersInjector<ZoomedEditorView> {
  private final Provider<ErrorLogger> errorLoggerProvider;
  /**
   * Despite its name, this supplies the WorkspaceController that becomes the presenter, yields the
   * draft editor and receives commits.
   */
  private final Provider<WorkspaceController> colorProvider;
  private final Provider<AtomicBoolean> busyFlagProvider;
  /**
   * Supplies the ResourceProvider used for the background, the layer bindings, the draw context
   * and the commit listener.
   */
  private final Provider<ResourceProvider> resemblanceProvider;

  @Override
  public void injectMembers(final ZoomedEditorView instance) {
    // Fails fast with a clear message instead of a later NullPointerException deep in the setup
    // calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These four setup calls and the presenter assignment all run before the manual wiring below
    // reads instance.model, the scope and the root view.
    instance.setupWorkspace(errorLoggerProvider.get(), colorProvider.get(), busyFlagProvider.get());
    instance.subscribeLayers(errorLoggerProvider.get(), colorProvider.get(), resemblanceProvider.get());
    instance.refreshBackground(resemblanceProvider.get());
    instance.bindPatternAndResemblance(errorLoggerProvider.get(), colorProvider.get(), resemblanceProvider.get());
    instance.presenter = colorProvider.get();
    ErrorLogger errorLogger = errorLoggerProvider.get();
    WorkspaceController controller = colorProvider.get();
    ResourceProvider resources = resemblanceProvider.get();
    // The view with id canvas must be a CanvasOverlayView, or this cast throws ClassCastException.
    CanvasOverlayView canvas = (CanvasOverlayView) instance.requireRootView().findViewById(R.id.canvas);
    StrokeLayer strokeLayer = instance.model;
    // One empty holder is shared by the touch consumer and the stroke batch action, so both work
    // on the same target.
    MutableOptional target = MutableOptional.empty();
    // The tracker is stored on the view and the same instance is given to the touch listener.
    VelocityTracker tracker = instance.velocityTracker = VelocityTracker.obtain();
    java8.util.function.Consumer targetConsumer = EventDispatchAction.create(target);
    java8.util.function.Consumer strokeConsumer = EventForwarder.create(strokeLayer);
    canvas.setOnTouchListener(
        StrokeTouchListener.create(tracker, targetConsumer, strokeConsumer, ColorSupplier2.create(strokeLayer)));
    // The buffer starts as an empty set, so the draw action has a value before the first stroke
    // emission, and it carries a ContentRefresher over the canvas.
    MutableOptional buffer = MutableOptional.ofWithConsumer(ImmutableSet.of(), ContentRefresher.create(canvas));
    Lifecycle lifecycle = instance.getScope();
    // The check-then-create below is not synchronized, so running it only on the main thread keeps
    // each stroke layer at a single subject.
    Preconditions.checkMainThread();
    // The stroke subject is created on first use, seeded with the current strokes
    BehaviorSubject strokeObservable = strokeLayer.strokeObservable;
    if (strokeObservable == null) {
      // A BehaviorSubject replays its latest value to new subscribers, so the batch action
      // receives the strokes at once. The unmodifiable view reflects later changes to strokes and
      // is also kept in strokeIterable.
      strokeObservable = BehaviorSubject.create(strokeLayer.strokeIterable = Iterables.unmodifiableIterable(strokeLayer.strokes));
      strokeLayer.strokeObservable = strokeObservable;
    }
    Action1 batchAction = StrokeBatchAction.create(buffer, target);
    // The subscription is tied to the view's lifecycle, and stream errors go to the logger through
    // ErrorAction.
    lifecycle.subscribe(strokeObservable, batchAction, ErrorAction.create(errorLogger));
    // The same DrawContext is stored in instance.styleSet and used by the draw action, so both
    // refer to one object.
    canvas.addDrawable(CanvasDrawAction.create(instance.styleSet = new DrawContext(resources, canvas), buffer));
    // The draft is read once here, so the commit listener keeps this editor even if the controller
    // later returns another.
    MemoEditor editor = controller.getDraft();
    instance.requireRootView().findViewById(R.id.commit).setOnClickListener(
        CommitClickListener.create(strokeLayer, editor, resources, canvas, controller));
  }

  private CanvasMembersInjector(
      Provider<ErrorLogger> errorLoggerProvider,
      Provider<WorkspaceController> colorProvider,
      Provider<AtomicBoolean> busyFlagProvider,
      Provider<ResourceProvider> resemblanceProvider) {
    assert errorLoggerProvider != null;
    this.errorLoggerProvider = errorLoggerProvider;
    assert colorProvider != null;
    this.colorProvider = colorProvider;
    assert busyFlagProvider != null;
    this.busyFlagProvider = busyFlagProvider;
    assert resemblanceProvider != null;
    this.resemblanceProvider = resemblanceProvider;
  }

  public static MembersInjector<ZoomedEditorView> create(
      Provider<ErrorLogger> errorLoggerProvider,
      Provider<WorkspaceController> colorProvider,
      Provider<AtomicBoolean> busyFlagProvider,
      Provider<ResourceProvider> resemblanceProvider) {
    return new CanvasMembersInjector(errorLoggerProvider, colorProvider, busyFlagProvider, resemblanceProvider);
  }
}
