package com.cyrizo.fsmemo.binding;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.binding.model.EditorState;
import com.cyrizo.fsmemo.ext.drawing.ResourceProvider;
import com.cyrizo.fsmemo.ext.memo.entity.EntityRenderer;
import com.cyrizo.fsmemo.ext.memo.entity.MemoEntity;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.Pair;
import com.cyrizo.fsmemo.ext.util.ThreadChecks;
import com.cyrizo.fsmemo.ext.util.ValueHolder;
import com.cyrizo.fsmemo.ext.util.app.ContextUtils;
import com.cyrizo.fsmemo.ext.util.geometry.Offset;
import com.cyrizo.fsmemo.ext.util.geometry.Transform;
import com.cyrizo.fsmemo.ext.util.subscription.SubscriptionHolder;
import com.cyrizo.fsmemo.ext.view.CanvasView;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

import dagger.MembersInjector;
import rx.bq;

/**
 * Fills a MemoEditPreviewView's fields and wires its canvas, locale and editor-state
 * subscriptions. The view must already exist, because requireView is called.
 */
public final class EditorMembersInjector
        implements MembersInjector<MemoEditPreviewView>
{
    private final Provider<ErrorLogger> settingsProvider;
    private final Provider<Router> viewModelProvider;
    private final Provider<AtomicBoolean> flagProvider;
    private final Provider<ResourceProvider> cacheProvider;
    private final Provider<LocaleManager> memoProvider;
    private final Provider<rx.k.c_2<LocaleManager>> selectionProvider;
    private final Provider<bq<ValueHolder<MotionEvent>>> touchEventsProvider;

    /**
     * Every provider is read again at each use rather than cached, so any scoping or sharing of
     * instances comes from the providers.
     */
    @Override
    public final void injectMembers(MemoEditPreviewView instance)
    {
        // A null instance fails here before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.setupFlag(settingsProvider.get(), viewModelProvider.get(), flagProvider.get());
        instance.setupResources(settingsProvider.get(), viewModelProvider.get(), cacheProvider.get());
        instance.setResourceProvider(cacheProvider.get());
        instance.setupObservers(settingsProvider.get(), viewModelProvider.get(), cacheProvider.get());
        // This must come before the second block, which reads the editor state through
        // instance.router.
        instance.router = viewModelProvider.get();

        // Canvas touch handling, locale updates and the resemblance button
        ErrorLogger errorLogger = settingsProvider.get();
        LocaleManager localeManager = memoProvider.get();
        Router router = viewModelProvider.get();
        ResourceProvider resources = cacheProvider.get();
        rx.k.c_2<LocaleManager> localeChanges = selectionProvider.get();
        // requireView throws IllegalStateException if the fragment has no view yet, so injection
        // must run after the view is created.
        View view = instance.requireView();
        View resemblance = view.findViewById(R.id.resemblance);
        CanvasView canvas = (CanvasView) view.findViewById(R.id.canvas);
        EditorState state = router.getEditorState();
        EntityRenderer renderer = new EntityRenderer(resources, canvas);
        // The canvas listener set here is set again on the same canvas further down.
        canvas.setListener(CanvasTouchListener.create(instance, renderer, state, Offset.zero(), renderer.getMetrics(),
                ContextUtils.getColor(instance.requireContext(), R.color.tap_to_type), localeManager));
        SubscriptionHolder subscriptions = instance.getSubscriptions();
        rx.d.c_2 localeAction = CanvasLocaleAction.create(canvas);
        // Locale changes redraw the canvas, and errors go to the logger instead of ending the
        // subscription silently.
        subscriptions.subscribe(localeChanges, localeAction, LogErrorAction.create(errorLogger));
        resemblance.setOnClickListener(ResemblanceClickListener.create(router, state));

        // Selection, canvas transformation and editor state updates
        ErrorLogger stateErrorLogger = settingsProvider.get();
        ResourceProvider stateResources = cacheProvider.get();
        Router stateRouter = viewModelProvider.get();
        bq<ValueHolder<MotionEvent>> touchEvents = touchEventsProvider.get();
        EditorState editorState = instance.router.getEditorState();
        SubscriptionHolder stateSubscriptions = instance.getSubscriptions();
        Context context = instance.requireContext();
        View stateView = instance.requireView();
        View stateResemblance = stateView.findViewById(R.id.resemblance);
        CanvasView stateCanvas = (CanvasView) stateView.findViewById(R.id.canvas);
        EntityRenderer stateRenderer = new EntityRenderer(stateResources, stateCanvas);
        instance.renderer = stateRenderer;
        String selection = editorState.selection;
        // The map is looked up even when selection is null. That case is handled on the next line.
        MemoEntity entity = editorState.memo.entities.get(selection);
        // selectedEntity is set only when both the selection id and its entity exist. Otherwise it
        // is null.
        instance.selectedEntity = selection != null && entity != null ? Pair.of(selection, entity) : null;
        instance.transform = Transform.IDENTITY;
        stateCanvas.setListener(SelectionTouchListener.create(instance, stateRenderer, EntityRenderer.defaultMetrics()));
        // The check and the lazy assignment of transformation below are not synchronised, so they
        // are kept on the main thread.
        ThreadChecks.assertMainThread();
        rx.k.e_2 transformation = editorState.transformation;
        // The transformation is created once and stored back on the editor state, so later
        // injections reuse it instead of replacing it.
        if (transformation == null) {
            transformation = rx.k.e_2.e();
            editorState.transformation = transformation;
        }
        rx.d.c_2 transformAction = CanvasTransformAction.create(stateCanvas);
        stateSubscriptions.subscribe(transformation, transformAction, LogTransformErrorAction.create(stateErrorLogger));
        // Starts empty and is shared with the state action, which can hold a value between
        // updates.
        AtomicReference reference = new AtomicReference<>();
        bq stateChanges = editorState.changes();
        rx.d.c_2 stateAction = EditorStateAction.create(instance, context, stateRenderer, editorState, stateCanvas,
                stateErrorLogger, stateRouter, reference, touchEvents, stateResemblance);
        stateSubscriptions.subscribe(stateChanges, stateAction, LogStateErrorAction.create(stateErrorLogger));
    }

    /**
     * The constructor's non-null checks are plain asserts, so they only fire when assertions are
     * enabled.
     */
    public static MembersInjector<MemoEditPreviewView> create(
            Provider<ErrorLogger> settingsProvider,
            Provider<Router> viewModelProvider,
            Provider<AtomicBoolean> flagProvider,
            Provider<ResourceProvider> cacheProvider,
            Provider<LocaleManager> memoProvider,
            Provider<rx.k.c_2<LocaleManager>> selectionProvider,
            Provider<bq<ValueHolder<MotionEvent>>> touchEventsProvider)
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
            Provider<Router> viewModelProvider,
            Provider<AtomicBoolean> flagProvider,
            Provider<ResourceProvider> cacheProvider,
            Provider<LocaleManager> memoProvider,
            Provider<rx.k.c_2<LocaleManager>> selectionProvider,
            Provider<bq<ValueHolder<MotionEvent>>> touchEventsProvider)
    {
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
