/*
 * Wires a MemoZoomEditor once its Dagger providers exist. injectMembers calls the editor's setup
 * methods, then builds Rx pipelines that turn the current paragraph, canvas layout passes,
 * soft-input text and focus, and locale values into canvas redraws and edit-text settings. Most
 * subscriptions are tied to the editor's Lifecycle scope; the entries, insets, bars and touches
 * subjects are subscribed directly. Several mutable holders made here are handed to the map
 * loader, the canvas renderer, the touch delegate and the click handlers, so each must stay one
 * shared object. It looks up views and sets listeners, so it belongs on the UI thread.
 */
package com.cyrizo.fsmemo.binding;

import android.content.res.ColorStateList;
import android.view.View;

import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.app.EditTextConfig;
import com.cyrizo.fsmemo.app.EditTextConfigBuilder;
import com.cyrizo.fsmemo.app.SoftInputController;
import com.cyrizo.fsmemo.edit.MemoEditor;
import com.cyrizo.fsmemo.edit.ParagraphEditor;
import com.cyrizo.fsmemo.ext.drawing.ResourceProvider;
import com.cyrizo.fsmemo.ext.memo.entity.DrawContext;
import com.cyrizo.fsmemo.ext.util.AtomicDouble;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.LiveCollection;
import com.cyrizo.fsmemo.ext.util.Preconditions;
import com.cyrizo.fsmemo.ext.util.app.Androids;
import com.cyrizo.fsmemo.ext.util.app.ArgbColor;
import com.cyrizo.fsmemo.ext.util.app.LayoutChanges;
import com.cyrizo.fsmemo.ext.util.app.TouchRegion;
import com.cyrizo.fsmemo.ext.util.c.Rect2;
import com.cyrizo.fsmemo.ext.util.subscriptions.LifecycleSingle;
import com.cyrizo.fsmemo.ext.util.subscriptions.Subscriptions;
import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;
import com.cyrizo.fsmemo.ext.view.CanvasOverlayView;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

import dagger.MembersInjector;
import rx.internal.operators.OperatorSubscribeOn;

public final class EditorActivityInjector implements MembersInjector<MemoZoomEditor> {
  /**
   * Each provider is read with get() at every use, so whether repeated calls such as
   * settingsProvider.get() return one shared instance depends on how that provider is bound.
   */
  private final Provider<ErrorLogger> reporterProvider;
  private final Provider<WorkspaceController> settingsProvider;
  private final Provider<AtomicBoolean> flagProvider;
  private final Provider<ResourceProvider> historyProvider;
  private final Provider<SoftInputController> stateProvider;
  private final Provider<rx.subjects.BehaviorSubject<LocaleManager>> subjectProvider;

  @Override
  public final void injectMembers(MemoZoomEditor instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These four setup methods receive their services as arguments; workspaceController is
    // assigned only after they return.
    instance.setupWorkspace(reporterProvider.get(), settingsProvider.get(), flagProvider.get());
    instance.subscribeLayers(reporterProvider.get(), settingsProvider.get(), historyProvider.get());
    instance.refreshBackground(historyProvider.get());
    instance.bindPatternAndResemblance(reporterProvider.get(), settingsProvider.get(), historyProvider.get());
    instance.workspaceController = settingsProvider.get();
    final ErrorLogger reporter = reporterProvider.get();
    final SoftInputController controller = stateProvider.get();
    final WorkspaceController settings = settingsProvider.get();
    final ResourceProvider history = historyProvider.get();
    final rx.subjects.BehaviorSubject<LocaleManager> manager = subjectProvider.get();
    // Mind the names: commitView holds the keyboard_icon view, taskView holds the commit view and
    // buttonView holds the add_task view, while main_layout is found under getContentView, not
    // under the root view.
    final View host = instance.requireRootView();
    // The cast throws ClassCastException if the canvas id is bound to any other view type.
    final CanvasOverlayView canvas = (CanvasOverlayView) host.findViewById(R.id.canvas);
    final View commitView = host.findViewById(R.id.keyboard_icon);
    final View taskView = host.findViewById(R.id.commit);
    final View buttonView = host.findViewById(R.id.add_task);
    final View mainLayout = instance.getContentView().findViewById(R.id.main_layout);
    final ParagraphEditor model = instance.model;
    // This one DrawContext is stored on the editor and shared by the entry mapper, map loader,
    // layout mappers, canvas renderer and touch delegate.
    final DrawContext renderContext = new DrawContext(history, canvas);
    instance.drawContext = renderContext;
    final Lifecycle scope = instance.getScope();
    final ArgbColor highlightColor = Androids.getColorById(instance.getContext(), R.color.tap_to_type);
    final rx.subjects.BehaviorSubject focusSubject = controller.focusSubject;
    final rx.functions.Action1 toggle = VisibilityAction.forView(commitView);
    // Each focus value from the soft-input controller toggles the keyboard icon's visibility;
    // errors go to the reporter.
    scope.subscribe(focusSubject, toggle, FocusErrorHandler.create(reporter));
    commitView.setOnClickListener(KeyboardClickListener.create(controller));
    final rx.Observable layouts = LayoutChanges.layoutChanges(canvas);
    // The model's subjects are created on first use and cached on the model.
    Preconditions.checkMainThread();
    rx.subjects.BehaviorSubject paragraphSubject = model.paragraphSubject;
    if (paragraphSubject == null) {
      // BehaviorSubject.create(value) seeds the subject, so every subscriber gets the current
      // paragraph at once instead of waiting for a change.
      paragraphSubject = rx.subjects.BehaviorSubject.create(model.currentParagraph());
      model.paragraphSubject = paragraphSubject;
    }
    // combineLatest emits nothing until both sources have emitted; after that, a new paragraph or
    // a new layout pass each re-runs ValueExtractor with the other's latest value.
    final rx.Observable paragraphLayouts = rx.Observable.combineLatest(paragraphSubject, layouts, ValueExtractor.instance());
    final LifecycleSingle pairs = LifecycleSingle.createEmpty(scope, reporter,
        Subscriptions.zipPairs(paragraphLayouts, manager).map(EntryMapper.create(renderContext, highlightColor)));
    // observeOn moves delivery to the Android main thread, so ViewRefresher3 touches the canvas
    // only there.
    final rx.Observable paragraphLayoutsOnMain = paragraphLayouts.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    final rx.functions.Action1 renderer = ViewRefresher3.create(canvas);
    scope.subscribe(paragraphLayoutsOnMain, renderer, ErrorHandler.create(reporter));
    // These holders go to MapLoadAction and also to the renderer, TouchDelegate and RatioSupplier,
    // so all of them must see these same instances.
    final LiveCollection parts = new LiveCollection<>();
    final LiveCollection entries = new LiveCollection<>();
    final AtomicDouble sizes = new AtomicDouble();
    final LiveCollection currents = new LiveCollection<>();
    final rx.subjects.BehaviorSubject bars = rx.subjects.BehaviorSubject.create(Boolean.valueOf(true));
    // bounds is given the unit rectangle Rect2.of(0, 0, 1, 1) plus a stream of
    // DrawContext.expandedBounds results, one per paragraph style.
    final LifecycleSingle bounds = LifecycleSingle.createWithValue(scope, reporter,
        Rect2.of(0.0, 0.0, 1.0, 1.0), paragraphLayouts.map(TaskSizeMapper.create()));
    Preconditions.checkMainThread();
    rx.subjects.BehaviorSubject paragraphMapSubject = model.paragraphMapSubject;
    if (paragraphMapSubject == null) {
      paragraphMapSubject = rx.subjects.BehaviorSubject.create(model.paragraphs);
      model.paragraphMapSubject = paragraphMapSubject;
    }
    // ParagraphMapExtractor keeps only the map, so the other two sources serve as triggers: a
    // paragraph change or a layout pass re-delivers the latest map to MapLoadAction.
    final rx.Observable paragraphMaps = rx.Observable.combineLatest(paragraphMapSubject, paragraphLayouts, layouts, ParagraphMapExtractor.create());
    final rx.functions.Action1 canvasLoader = MapLoadAction.create(model, renderContext, parts, sizes, entries, currents, bars, bounds, canvas);
    scope.subscribe(paragraphMaps, canvasLoader, ErrorLogger5.create(reporter));
    final ColorStateList baseTextColor = ColorStateList.valueOf(-16777216);
    final EditTextConfigBuilder builder = EditTextConfig.builder();
    // Text size, text colours and gravity each get a starting value (0.1, the base colour and 0)
    // plus a stream from paragraphLayouts; the builder receives suppliers over these, not fixed
    // values.
    final LifecycleSingle textSize = LifecycleSingle.createWithValue(scope, reporter, Double.valueOf(0.1),
        paragraphLayouts.map(ItemMapper.create(renderContext)));
    builder.relativeTextSize = TextSizeSupplier.create(textSize);
    builder.ratio = RatioSupplier.create(bounds, sizes);
    builder.textColors = LifecycleSingle.createWithValue(scope, reporter, baseTextColor,
        paragraphLayouts.map(ColorStateListMapper.create()));
    final LifecycleSingle gravities = LifecycleSingle.createWithValue(scope, reporter, Integer.valueOf(0),
        paragraphLayouts.map(GravityMapper.create()));
    builder.gravity = GravitySupplier.create(gravities);
    builder.typeface = history.getTypeface();
    // The config copies the builder fields at this point, so builder changes made after this line
    // do not reach it. autoHiding and singleLine keep the builder's own values.
    final EditTextConfig config = new EditTextConfig(builder.autoHiding, builder.relativeTextSize, builder.ratio,
        builder.singleLine, builder.typeface, builder.textColors, builder.gravity);
    // Starts as an empty Optional; EditorSetupTask receives it, and each value redraws the canvas
    // and feeds gravityInsets.
    final rx.subjects.BehaviorSubject entriesSubject = rx.subjects.BehaviorSubject.create(java8.util.Optional.empty());
    final LifecycleSingle taskSize = LifecycleSingle.createEmpty(scope, reporter, paragraphLayouts.map(LayoutMapper.create(renderContext)));
    final rx.subjects.BehaviorSubject sizeSubject = rx.subjects.BehaviorSubject.create(Double.valueOf(0.0));
    final Runnable gravitySetter = ViewUpdater.create(controller, canvas, mainLayout, sizeSubject);
    // Run once now so the views are set before any text arrives; paragraphInput re-runs it
    // afterwards.
    gravitySetter.run();
    final rx.Observable textLayouts = Subscriptions.zipPairs(controller.textSubject, layouts);
    final TimeUnit unit = TimeUnit.MILLISECONDS;
    final rx.Scheduler delayScheduler = rx.schedulers.Schedulers.computation();
    // Each (text, layout) pair waits 100 ms on the computation scheduler: a text change at t = 0
    // reaches gravitySetter at about t = 100 ms.
    final rx.Observable delayed = textLayouts.delay(100, unit, delayScheduler);
    final rx.Scheduler subscribeScheduler = rx.schedulers.Schedulers.newThread();
    // Both branches subscribe upstream on a new thread, the scalar case through scalarScheduleOn;
    // observeOn then hands each value to the main thread, where gravitySetter touches the views.
    final rx.Observable paragraphInput = (delayed instanceof rx.internal.util.ScalarSynchronousObservable
        ? ((rx.internal.util.ScalarSynchronousObservable) delayed).scalarScheduleOn(subscribeScheduler)
        : rx.Observable.create(new OperatorSubscribeOn(delayed, subscribeScheduler))).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    final rx.functions.Action1 gravityTask = RunnableCallback.create(gravitySetter);
    scope.subscribe(paragraphInput, gravityTask, ErrorLogger2.create(reporter));
    // Starts at 0.0; combineLatest recomputes through LayoutFunction only after each of its four
    // sources has emitted.
    final LifecycleSingle gravityInsets = LifecycleSingle.createWithValue(scope, reporter, Double.valueOf(0.0),
        rx.Observable.combineLatest(entriesSubject, sizeSubject, taskSize, paragraphLayouts, LayoutFunction.create(renderContext)));
    final rx.functions.Action1 keyboardReset = ViewRefresher3.create(canvas);
    entriesSubject.subscribe(keyboardReset, ErrorLogger4.create(reporter));
    // distinctUntilChanged drops repeats: insets of 0.0 then 0.0 redraw once, and only a changed
    // value redraws again.
    final rx.Observable insetsOnMain = gravityInsets.lift(rx.internal.operators.OperatorDistinctUntilChanged.instance());
    final rx.functions.Action1 logo = ViewRefresher3.create(canvas);
    insetsOnMain.subscribe(logo, ErrorLogger3.create(reporter));
    canvas.addDrawable(ParagraphCanvasRenderer.create(model, pairs, renderContext, entriesSubject, taskSize, sizes, parts, gravityInsets, entries));
    final rx.subjects.PublishSubject touches = rx.subjects.PublishSubject.create();
    // pasteFlag is shared by CanvasPositionAction and TouchDelegate, and reference by
    // EditorSetupTask and TouchDelegate.
    final AtomicBoolean pasteFlag = new AtomicBoolean();
    final AtomicReference reference = new AtomicReference<>();
    // action is built once and run both by canvas clicks and by the post below; each TouchRegion
    // predicate is measured against main_layout.
    final Runnable action = EditorSetupTask.create(entriesSubject, model, controller, config, canvas, reference, reporter, taskView,
        TouchRegion.between(taskView, mainLayout).touchEvents(scope, CommitPositionAction.create(model, controller, taskView)),
        TouchRegion.between(buttonView, mainLayout).touchEvents(scope, AddTaskPositionAction.create(touches)),
        TouchRegion.between(canvas, mainLayout).touchEvents(scope, CanvasPositionAction.create(pasteFlag)));
    canvas.setOnTouchListener(TouchDelegate.create(bounds, renderContext, parts, taskSize, entries, currents, pasteFlag, reference, controller, model));
    canvas.setOnClickListener(ClickAction.create(model, action));
    final MemoEditor current = settings.getDraft();
    // This handler alone owns the fresh AtomicBoolean; current is the draft read from settings at
    // injection time.
    final View.OnClickListener finalizeArea = ClickHandler3.create(new AtomicBoolean(), model, current, renderContext, settings);
    taskView.setOnClickListener(finalizeArea);
    // touches has no starting value: add_task clicks and AddTaskPositionAction push into it, and
    // CounterSubscriber receives each push.
    final View.OnClickListener buttonClicker = ClickSignal.create(touches);
    buttonView.setOnClickListener(buttonClicker);
    final AtomicInteger counters = new AtomicInteger();
    final rx.functions.Action1 show = VisibilitySetter.create(buttonView);
    // bars already holds true, so show is called with true as soon as this subscribes.
    bars.subscribe(show, ErrorReporter.create(reporter));
    final rx.functions.Action1 appender = CounterSubscriber.create(bars, counters, controller, canvas, model);
    touches.subscribe(appender, ErrorLogger6.create(reporter));
    // launchesEditHost takes priority over commitsImmediately. post defers setup until the
    // canvas's message queue runs it, after all wiring above; callOnClick runs finalizeArea
    // directly, without performClick's sound or accessibility event.
    if (model.launchesEditHost) {
      canvas.post(RunnableWrapper.create(action, model));
    } else if (model.commitsImmediately) {
      taskView.callOnClick();
    }
  }

  private EditorActivityInjector(
      Provider<ErrorLogger> reporterProvider,
      Provider<WorkspaceController> settingsProvider,
      Provider<AtomicBoolean> flagProvider,
      Provider<ResourceProvider> historyProvider,
      Provider<SoftInputController> stateProvider,
      Provider<rx.subjects.BehaviorSubject<LocaleManager>> subjectProvider) {
    // assert runs only when assertions are enabled; otherwise a null provider is stored and fails
    // on its first get().
    assert reporterProvider != null;
    this.reporterProvider = reporterProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert flagProvider != null;
    this.flagProvider = flagProvider;
    assert historyProvider != null;
    this.historyProvider = historyProvider;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
    assert subjectProvider != null;
    this.subjectProvider = subjectProvider;
  }

  public static MembersInjector<MemoZoomEditor> create(
      Provider<ErrorLogger> reporterProvider,
      Provider<WorkspaceController> settingsProvider,
      Provider<AtomicBoolean> flagProvider,
      Provider<ResourceProvider> historyProvider,
      Provider<SoftInputController> stateProvider,
      Provider<rx.subjects.BehaviorSubject<LocaleManager>> subjectProvider) {
    return new EditorActivityInjector(reporterProvider, settingsProvider, flagProvider, historyProvider, stateProvider, subjectProvider);
  }
}
