/*
 * Injects a MemoEditPreviewView and wires up its editing canvas. injectMembers first calls four
 * setup methods on the view and stores the WorkspaceController as router. It then adds two
 * drawables to the same CanvasOverlayView. Finally it subscribes the view's Lifecycle scope to
 * locale changes, to the draft's transformation subject and to the draft's entity changes. The
 * router must be assigned before the second block, because that block reads the draft through
 * instance.router rather than through the provider.
 */
package com.cyrizo.fsmemo.binding;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.edit.MemoEditor;
import com.cyrizo.fsmemo.ext.drawing.ResourceProvider;
import com.cyrizo.fsmemo.ext.memo.entity.DrawContext;
import com.cyrizo.fsmemo.ext.memo.entity.Shape;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.Preconditions;
import com.cyrizo.fsmemo.ext.util.ValueHolder;
import com.cyrizo.fsmemo.ext.util.app.Androids;
import com.cyrizo.fsmemo.ext.util.c.Affine;
import com.cyrizo.fsmemo.ext.util.c.MutableRect;
import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;
import com.cyrizo.fsmemo.ext.view.CanvasOverlayView;
import com.google.common.collect.Maps;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

import dagger.MembersInjector;
import rx.Observable;

public final class EditorMembersInjector
        implements MembersInjector<MemoEditPreviewView>
{
    /**
     * Nothing is cached here: injectMembers calls get on these providers at each use, often more
     * than once for the same type.
     */
    private final Provider<ErrorLogger> settingsProvider;
    private final Provider<WorkspaceController> viewModelProvider;
    private final Provider<AtomicBoolean> flagProvider;
    private final Provider<ResourceProvider> cacheProvider;
    private final Provider<LocaleManager> memoProvider;
    private final Provider<rx.subjects.BehaviorSubject<LocaleManager>> selectionProvider;
    private final Provider<Observable<ValueHolder<MotionEvent>>> touchEventsProvider;

    @Override
    public final void injectMembers(MemoEditPreviewView instance)
    {
        // Rejects a null target before any provider is asked for a value, so no setup runs on
        // failure.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.setupWorkspace(settingsProvider.get(), viewModelProvider.get(), flagProvider.get());
        instance.subscribeLayers(settingsProvider.get(), viewModelProvider.get(), cacheProvider.get());
        instance.refreshBackground(cacheProvider.get());
        instance.bindPatternAndResemblance(settingsProvider.get(), viewModelProvider.get(), cacheProvider.get());
        // Assigned after the four setup calls; the second block below depends on it through
        // instance.router.getDraft().
        instance.router = viewModelProvider.get();

        // Canvas touch handling, locale updates and the resemblance button
        ErrorLogger errorLogger = settingsProvider.get();
        LocaleManager localeManager = memoProvider.get();
        WorkspaceController router = viewModelProvider.get();
        ResourceProvider resources = cacheProvider.get();
        rx.subjects.BehaviorSubject<LocaleManager> localeChanges = selectionProvider.get();
        View view = instance.requireRootView();
        View resemblance = view.findViewById(R.id.resemblance);
        // The canvas id must resolve to a CanvasOverlayView, or this cast throws
        // ClassCastException.
        CanvasOverlayView canvas = (CanvasOverlayView) view.findViewById(R.id.canvas);
        MemoEditor state = router.getDraft();
        DrawContext renderer = new DrawContext(resources, canvas);
        // A second drawable is added to the same canvas further down.
        canvas.addDrawable(CanvasRenderer.create(instance, renderer, state, MutableRect.create(), renderer.createTextPaint(),
                Androids.getColorById(instance.requireContext(), R.color.tap_to_type), localeManager));
        Lifecycle subscriptions = instance.getScope();
        rx.functions.Action1 localeAction = ViewRefresher.create(canvas);
        // A BehaviorSubject replays its latest value to a new subscriber, so ViewRefresher runs at
        // once if a locale was already emitted. Errors go to ErrorLogger7 instead of breaking the
        // subscription call.
        subscriptions.subscribe(localeChanges, localeAction, ErrorLogger7.create(errorLogger));
        // Clicking the resemblance view is handled with the router and the draft read above.
        resemblance.setOnClickListener(ClickHandler.create(router, state));

        // Selection, canvas transformation and editor state updates
        ErrorLogger stateErrorLogger = settingsProvider.get();
        ResourceProvider stateResources = cacheProvider.get();
        WorkspaceController stateRouter = viewModelProvider.get();
        Observable<ValueHolder<MotionEvent>> touchEvents = touchEventsProvider.get();
        // Reads the draft through the router stored on the instance, which at this point is the
        // value the provider gave at the assignment above.
        MemoEditor editorState = instance.router.getDraft();
        Lifecycle stateSubscriptions = instance.getScope();
        Context context = instance.requireContext();
        View stateView = instance.requireRootView();
        View stateResemblance = stateView.findViewById(R.id.resemblance);
        CanvasOverlayView stateCanvas = (CanvasOverlayView) stateView.findViewById(R.id.canvas);
        // This second DrawContext wraps the same canvas and is kept on the instance as page, while
        // the first one stays private to CanvasRenderer.
        DrawContext stateRenderer = new DrawContext(stateResources, stateCanvas);
        instance.page = stateRenderer;
        String selection = editorState.selection;
        Shape entity = editorState.memo.entities.get(selection);
        // The selection becomes an entry only when the id is set and the memo holds a Shape under
        // it. For example, a selection "a" with no entity "a" leaves selectedEntry null.
        instance.selectedEntry = selection != null && entity != null ? Maps.immutableEntry(selection, entity) : null;
        instance.colorFilter = Affine.IDENTITY;
        stateCanvas.addDrawable(PaintRenderer.create(instance, stateRenderer, DrawContext.createStrokePaint()));
        // Called before the check-then-create of the transformation subject below, which has no
        // locking of its own.
        Preconditions.checkMainThread();
        rx.subjects.PublishSubject transformation = editorState.transformation;
        // The subject is created lazily and written back to the draft, so a later injection with
        // the same draft reuses it. A PublishSubject does not replay, so only transformations
        // emitted after this subscription reach ViewRefresher2.
        if (transformation == null) {
            transformation = rx.subjects.PublishSubject.create();
            editorState.transformation = transformation;
        }
        rx.functions.Action1 transformAction = ViewRefresher2.create(stateCanvas);
        stateSubscriptions.subscribe(transformation, transformAction, ErrorForwardingActionB.create(stateErrorLogger));
        // Starts empty and is handed to LoadSubscriber, which is the only holder of it shown here.
        AtomicReference reference = new AtomicReference<>();
        Observable stateChanges = editorState.observeEntities();
        rx.functions.Action1 stateAction = LoadSubscriber.create(instance, context, stateRenderer, editorState, stateCanvas,
                stateErrorLogger, stateRouter, reference, touchEvents, stateResemblance);
        // Entity changes drive LoadSubscriber with the page renderer, canvas, touch stream and
        // resemblance view; its errors go to ErrorForwardingActionC.
        stateSubscriptions.subscribe(stateChanges, stateAction, ErrorForwardingActionC.create(stateErrorLogger));
    }

    public static MembersInjector<MemoEditPreviewView> create(
            Provider<ErrorLogger> settingsProvider,
            Provider<WorkspaceController> viewModelProvider,
            Provider<AtomicBoolean> flagProvider,
            Provider<ResourceProvider> cacheProvider,
            Provider<LocaleManager> memoProvider,
            Provider<rx.subjects.BehaviorSubject<LocaleManager>> selectionProvider,
            Provider<Observable<ValueHolder<MotionEvent>>> touchEventsProvider)
    {
        return new EditorMembersInjector(
                settingsProvider,
                viewModelProvider,
                flagProvider,
                cacheProvider,
                memoProvider,
                selectionProvider,
                touchEventsProvider);
    }

    private EditorMembersInjector(
            Provider<ErrorLogger> settingsProvider,
            Provider<WorkspaceController> viewModelProvider,
            Provider<AtomicBoolean> flagProvider,
            Provider<ResourceProvider> cacheProvider,
            Provider<LocaleManager> memoProvider,
            Provider<rx.subjects.BehaviorSubject<LocaleManager>> selectionProvider,
            Provider<Observable<ValueHolder<MotionEvent>>> touchEventsProvider)
    {
        // These asserts check only when the JVM runs with assertions enabled; otherwise a null
        // provider is stored and fails with a NullPointerException at its first get.
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert viewModelProvider != null;
        this.viewModelProvider = viewModelProvider;
        assert flagProvider != null;
        this.flagProvider = flagProvider;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
        assert memoProvider != null;
        this.memoProvider = memoProvider;
        assert selectionProvider != null;
        this.selectionProvider = selectionProvider;
        assert touchEventsProvider != null;
        this.touchEventsProvider = touchEventsProvider;
    }
}
