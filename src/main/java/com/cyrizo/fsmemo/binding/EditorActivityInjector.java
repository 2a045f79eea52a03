package com.cyrizo.fsmemo.binding;

import android.content.res.ColorStateList;
import android.view.View;

import com.cyrizo.fsmemo.LocaleState;
import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.app.EditTextConfig;
import com.cyrizo.fsmemo.app.EditTextConfigBuilder;
import com.cyrizo.fsmemo.app.SoftInputController;
import com.cyrizo.fsmemo.edit.MemoEditor;
import com.cyrizo.fsmemo.edit.ParagraphEditor;
import com.cyrizo.fsmemo.ext.drawing.ResourceProvider;
import com.cyrizo.fsmemo.ext.memo.entity.DrawContext;
import com.cyrizo.fsmemo.ext.util.DoubleHolder;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.LiveCollection;
import com.cyrizo.fsmemo.ext.util.ThreadGuard;
import com.cyrizo.fsmemo.ext.util.app.Androids;
import com.cyrizo.fsmemo.ext.util.app.ArgbColor;
import com.cyrizo.fsmemo.ext.util.app.ViewLayouts;
import com.cyrizo.fsmemo.ext.util.app.ViewPositionTracker;
import com.cyrizo.fsmemo.ext.util.geom.DoubleRect;
import com.cyrizo.fsmemo.ext.util.subscriptions.LifecycleSingle;
import com.cyrizo.fsmemo.ext.util.lifecycle.Streams;
import com.cyrizo.fsmemo.ext.util.lifecycle.SubscriptionScope;
import com.cyrizo.fsmemo.ext.view.CanvasOverlayView;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

import dagger.MembersInjector;
import rx.e.a.lf;

/**
 * Wires a MemoZoomEditor. It first calls the injected setup methods, then builds the canvas
 * streams, listeners and launch action. The instance's view must already exist, because everything
 * after the setup calls reads it through requireView().
 */
public final class EditorActivityInjector implements MembersInjector<MemoZoomEditor> {
  private final Provider<ErrorLogger> reporterProvider;
  private final Provider<WorkspaceController> settingsProvider;
  private final Provider<AtomicBoolean> flagProvider;
  private final Provider<ResourceProvider> historyProvider;
  private final Provider<SoftInputController> stateProvider;
  private final Provider<rx.k.c_2<LocaleState>> subjectProvider;

  @Override
  public final void injectMembers(MemoZoomEditor instance) {
    // Fails with a message before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() is a separate provider call. Whether these calls share one object depends on how
    // each provider is scoped.
    instance.setupWorkspace(reporterProvider.get(), settingsProvider.get(), flagProvider.get());
    instance.subscribeLayers(reporterProvider.get(), settingsProvider.get(), historyProvider.get());
    instance.refreshBackground(historyProvider.get());
    instance.bindPatternAndResemblance(reporterProvider.get(), settingsProvider.get(), historyProvider.get());
    instance.inputController = settingsProvider.get();
    final ErrorLogger reporter = reporterProvider.get();
    final SoftInputController controller = stateProvider.get();
    final WorkspaceController settings = settingsProvider.get();
    final ResourceProvider history = historyProvider.get();
    final rx.k.c_2<LocaleState> manager = subjectProvider.get();
    final View host = instance.requireView();
    final CanvasOverlayView canvas = (CanvasOverlayView) host.findViewById(R.id.canvas);
    final View commitView = host.findViewById(R.id.keyboard_icon);
    // The names do not follow the ids. commitView holds R.id.keyboard_icon, taskView holds
    // R.id.commit, and buttonView holds R.id.add_task.
    final View taskView = host.findViewById(R.id.commit);
    final View buttonView = host.findViewById(R.id.add_task);
    final View mainLayout = instance.getContentView().findViewById(R.id.main_layout);
    final ParagraphEditor model = instance.model;
    final DrawContext renderContext = new DrawContext(history, canvas);
    instance.renderContext = renderContext;
    final SubscriptionScope scope = instance.getScope();
    final ArgbColor highlightColor = Androids.getColorById(instance.getContext(), R.color.tap_to_type);
    final rx.k.c_2 focusSubject = controller.focusSubject;
    final rx.d.c_2 toggle = ToggleAction.create(commitView);
    scope.bind(focusSubject, toggle, FocusErrorHandler.create(reporter));
    commitView.setOnClickListener(KeyboardClickListener.create(controller));
    final rx.bq layouts = ViewLayouts.observe(canvas);
    // The model's subjects are created on first use and cached on the model.
    ThreadGuard.verify();
    // The check-then-set on the model's cached field is not synchronized. Keep the verify call
    // directly before it.
    rx.k.c_2 paragraphSubject = model.paragraphSubject;
    if (paragraphSubject == null) {
      paragraphSubject = rx.k.c_2.c(model.paragraphStates());
      model.paragraphSubject = paragraphSubject;
    }
    final rx.bq paragraphLayouts = rx.bq.a(paragraphSubject, layouts, PairCombiner.create());
    final LifecycleSingle pairs = LifecycleSingle.create(scope, reporter,
        Streams.withLatest(paragraphLayouts, manager).c(EntryMapper.create(renderContext, highlightColor)));
    final rx.bq paragraphLayoutsOnMain = paragraphLayouts.a(rx.a.b.a_2.a());
    final rx.d.c_2 renderer = AreaAction.create(canvas);
    scope.bind(paragraphLayoutsOnMain, renderer, ErrorHandler.create(reporter));
    final LiveCollection parts = new LiveCollection<>();
    final LiveCollection entries = new LiveCollection<>();
    final DoubleHolder sizes = new DoubleHolder();
    final LiveCollection currents = new LiveCollection<>();
    final rx.k.c_2 bars = rx.k.c_2.c(Boolean.valueOf(true));
    // Until paragraphLayouts emit, bounds reports the unit rectangle (0, 0, 1, 1).
    final LifecycleSingle bounds = LifecycleSingle.createWithDefault(scope, reporter,
        DoubleRect.of(0.0, 0.0, 1.0, 1.0), paragraphLayouts.c(TaskSizeMapper.create()));
    ThreadGuard.verify();
    rx.k.c_2 paragraphMapSubject = model.paragraphMapSubject;
    if (paragraphMapSubject == null) {
      paragraphMapSubject = rx.k.c_2.c(model.paragraphs);
      model.paragraphMapSubject = paragraphMapSubject;
    }
    final rx.bq paragraphMaps = rx.bq.a(paragraphMapSubject, paragraphLayouts, layouts, ParagraphMapExtractor.create());
    final rx.d.c_2 canvasLoader = MapLoadAction.create(model, renderContext, parts, sizes, entries, currents, bars, bounds, canvas);
    scope.bind(paragraphMaps, canvasLoader, ParagraphMapErrorHandler.create(reporter));
    // -16777216 equals 0xFF000000, which is opaque black as an ARGB color int. It is the text
    // color until the first layout maps a color.
    final ColorStateList baseTextColor = ColorStateList.valueOf(-16777216);
    final EditTextConfigBuilder builder = EditTextConfig.builder();
    final LifecycleSingle textSize = LifecycleSingle.createWithDefault(scope, reporter, Double.valueOf(0.1),
        paragraphLayouts.c(ItemMapper.create(renderContext)));
    builder.relativeTextSize = TextSizeSupplier.create(textSize);
    builder.ratio = RatioSupplier.create(bounds, sizes);
    builder.textColors = LifecycleSingle.createWithDefault(scope, reporter, baseTextColor,
        paragraphLayouts.c(ColorStateListMapper.create()));
    final LifecycleSingle gravities = LifecycleSingle.createWithDefault(scope, reporter, Integer.valueOf(0),
        paragraphLayouts.c(GravityMapper.create()));
    builder.gravity = GravitySupplier.create(gravities);
    builder.typeface = history.getTypeface();
    // The config copies the builder fields at this point, so builder changes made after this line
    // do not reach it. Text and lineSpacing keep the builder's own values.
    final EditTextConfig config = new EditTextConfig(builder.text, builder.relativeTextSize, builder.ratio,
        builder.lineSpacing, builder.typeface, builder.textColors, builder.gravity);
    final rx.k.c_2 entriesSubject = rx.k.c_2.c(c.b.cb.a());
    final LifecycleSingle taskSize = LifecycleSingle.create(scope, reporter, paragraphLayouts.c(LayoutMapper.create(renderContext)));
    final rx.k.c_2 sizeSubject = rx.k.c_2.c(Double.valueOf(0.0));
    final Runnable gravitySetter = ViewUpdater.create(controller, canvas, mainLayout, sizeSubject);
    // Runs once right away so the views are placed before any text arrives. Later runs come
    // through gravityTask on each text and layout emission.
    gravitySetter.run();
    final rx.bq textLayouts = rx.bq.a(controller.textSubject, layouts, NullPairFunction.create());
    final TimeUnit unit = TimeUnit.MILLISECONDS;
    final rx.dq delayScheduler = rx.i.m.c();
    final rx.bq delayed = textLayouts.a(new rx.e.a.fh(unit, delayScheduler));
    final rx.dq subscribeScheduler = rx.i.m.b();
    final rx.bq paragraphInput = (delayed instanceof rx.e.d.t
        ? ((rx.e.d.t) delayed).b(subscribeScheduler)
        : rx.bq.a(new lf(delayed, subscribeScheduler))).a(rx.a.b.a_2.a());
    final rx.d.c_2 gravityTask = RunnableCallback.create(gravitySetter);
    scope.bind(paragraphInput, gravityTask, ErrorNotifier.create(reporter));
    final LifecycleSingle gravityInsets = LifecycleSingle.createWithDefault(scope, reporter, Double.valueOf(0.0),
        rx.bq.a(entriesSubject, sizeSubject, taskSize, paragraphLayouts, LayoutFunction.create(renderContext)));
    final rx.d.c_2 keyboardReset = ViewCleaner.create(canvas);
    entriesSubject.a(keyboardReset, ErrorTracker.create(reporter));
    final rx.bq insetsOnMain = gravityInsets.a(rx.e.a.fw.a());
    final rx.d.c_2 logo = ViewCloser.create(canvas);
    insetsOnMain.a(logo, ErrorRecorder.create(reporter));
    canvas.addDrawable(CanvasRenderer.create(model, pairs, renderContext, entriesSubject, taskSize, sizes, parts, gravityInsets, entries));
    final rx.k.e_2 touches = rx.k.e_2.e();
    // This flag is shared by CanvasPositionAction and the touch handler, and starts false.
    final AtomicBoolean pasteFlag = new AtomicBoolean();
    // This reference starts null. It is shared by the launcher, its setup task and the touch
    // handler.
    final AtomicReference reference = new AtomicReference<>();
    final Runnable action = EditorLauncher.create(entriesSubject, canvas, model, controller, config, reference, reporter, taskView,
        ViewPositionTracker.of(taskView, mainLayout).track(scope, CommitPositionAction.create(model, controller, taskView)),
        ViewPositionTracker.of(buttonView, mainLayout).track(scope, AddTaskPositionAction.create(touches)),
        ViewPositionTracker.of(canvas, mainLayout).track(scope, CanvasPositionAction.create(pasteFlag)));
    canvas.setOnTouchListener(CanvasTouchHandler.create(bounds, renderContext, parts, taskSize, entries, currents, pasteFlag, reference, controller, model));
    canvas.setOnClickListener(ClickAction.create(model, action));
    final MemoEditor current = settings.getDraft();
    // The listener gets its own new AtomicBoolean rather than the one from flagProvider.
    final View.OnClickListener finalizeArea = CommitClickListener.create(new AtomicBoolean(), model, current, renderContext, settings);
    taskView.setOnClickListener(finalizeArea);
    final View.OnClickListener buttonClicker = ClickSignal.create(touches);
    buttonView.setOnClickListener(buttonClicker);
    // The counter starts at 0, and only CounterSubscriber holds it.
    final AtomicInteger counters = new AtomicInteger();
    final rx.d.c_2 show = VisibilitySetter.create(buttonView);
    bars.a(show, ErrorReporter.create(reporter));
    final rx.d.c_2 appender = CounterSubscriber.create(bars, counters, controller, canvas, model);
    touches.a(appender, StickerErrorHandler.create(reporter));
    // launchesEditHost takes precedence, and commitsImmediately is checked only when it is false.
    // The action is posted rather than run directly, so it runs after this method returns.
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
      Provider<rx.k.c_2<LocaleState>> subjectProvider) {
    // These checks run only with assertions enabled. Without them, a null provider is accepted
    // here and fails later at get().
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
      Provider<rx.k.c_2<LocaleState>> subjectProvider) {
    return new EditorActivityInjector(reporterProvider, settingsProvider, flagProvider, historyProvider, stateProvider, subjectProvider);
  }
}
