/*
 * Base fragment that connects a memo draft to the workspace screen. onViewReady builds an editor
 * component from the parent EditFragment's component and reflectively calls the one void method
 * matching this class, and the @Inject methods configure the workspace controls and edited flag,
 * the layer list, canvas resizing, and the pattern and resemblance views. Draft entities are
 * observed into a MapConsumer, while layers is drawn by a CanvasDrawCallback through drawLayer;
 * acceptKey and drawLayer are the hooks subclasses override. The static helpers serve previews and
 * the consumers, and the static attachedCanvases set is shared by all instances.
 */
package com.cyrizo.fsmemo.binding;

import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.edit.MemoEditor;
import com.cyrizo.fsmemo.edit.MemoPreview;
import com.cyrizo.fsmemo.edit.UndoableEditor;
import com.cyrizo.fsmemo.context.FuncStore;
import com.cyrizo.fsmemo.context.MessageResolver;
import com.cyrizo.fsmemo.core.ModelFragment;
import com.cyrizo.fsmemo.ext.drawing.ResourceProvider;
import com.cyrizo.fsmemo.ext.memo.entity.DrawContext;
import com.cyrizo.fsmemo.ext.memo.entity.Shape;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.LiveCollection;
import com.cyrizo.fsmemo.ext.util.Pipeline;
import com.cyrizo.fsmemo.ext.util.c.Affine;
import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;
import com.cyrizo.fsmemo.ext.view.CanvasOverlayView;
import com.cyrizo.fsmemo.metadata.mount.MountableImage;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.common.collect.Iterables;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import lombok.SneakyThrows;

import static com.cyrizo.fsmemo.ext.util.CollectionUtils.newConcurrentSet;
import static com.cyrizo.fsmemo.ext.util.Pipeline.from;
import static com.cyrizo.fsmemo.ext.util.Preconditions.checkArgument;
import static com.cyrizo.fsmemo.ext.util.Preconditions.checkNotNull;
import static com.cyrizo.fsmemo.ext.util.Preconditions.checkState;
import static com.cyrizo.fsmemo.ext.util.Preconditions.checkMainThread;
import static com.cyrizo.fsmemo.ext.util.app.LayoutChanges.layoutChanges;
import static com.cyrizo.fsmemo.ext.util.app.LayoutChanges.rawLayoutChanges;
import static java.util.Collections.unmodifiableMap;
import static com.cyrizo.fsmemo.ext.util.app.ViewHierarchy.parentOf;

@Persistable(enabled = true)
public abstract class WorkspacePresenter<T> extends ModelFragment<T> {

    /**
     * Canvases whose parent's layout changes are already observed, so that each canvas
     * is subscribed only once.
     */
    private static Set<CanvasOverlayView> attachedCanvases =
            Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<CanvasOverlayView, Boolean>()));

    /**
     * Shapes that CanvasDrawCallback draws on every canvas draw, in iteration order. updateLayers
     * replaces the contents as a whole, and onDestroy empties the collection.
     */
    protected final LiveCollection<Shape> layers = new LiveCollection<>();

    /**
     * The match uses getClass(), the runtime subclass, so a method taking WorkspacePresenter
     * itself does not match a subclass instance. Iterables.getOnlyElement throws when no method or
     * more than one matches, and SneakyThrows lets the checked exceptions of Method.invoke escape
     * undeclared.
     */
    @SneakyThrows
    @Override
    public final void onViewReady() {
        ComponentHolder builder = EditorComponentImpl.builder();
        // The parent fragment must be an EditFragment; any other parent fails the cast with
        // ClassCastException.
        builder.component = dagger.internal.Preconditions.checkNotNull(((EditFragment) getParentFragment()).component);
        if (builder.component == null) {
            throw new IllegalStateException(ViewComponent.class.getCanonicalName() + " must be set");
        }
        EditorComponentImpl component = new EditorComponentImpl(builder, (byte) 0);

        // Injects through the component's only void method that takes exactly this class.
        Class[] paramTypes = {getClass()};
        ((Method) Iterables.getOnlyElement(Pipeline.fromArray(AppComponent.class.getMethods())
                .filter(VoidMethodFilter.create(paramTypes))))
                .invoke(component, this);
    }

    @Override
    public void onDestroy() {
        // Clearing layers before super.onDestroy means the draw callback finds nothing to draw if
        // the canvas redraws afterwards.
        layers.clear();
        super.onDestroy();
    }

    /**
     * Default step for one layer, using the identity transform. CanvasDrawCallback calls it once
     * per layer after scaling the canvas, so an override changes how each layer is drawn.
     */
    protected void drawLayer(Shape layer, DrawContext drawContext, Canvas canvas) {
        layer.drawTransformed(drawContext, Affine.IDENTITY, canvas);
    }

    /**
     * Filters the entities of the draft before they are drawn as layers.
     * @param keys The key the entity is stored under.
     * @return True if the entity is drawn.
     */
    protected boolean acceptKey(String keys) { return true; }

    /**
     * The workspace fragment found by the controller must exist and carry Persistable; both are
     * checked before any view is changed.
     */
    @Inject
    final void setupWorkspace(ErrorLogger errorLogger, WorkspaceController router, AtomicBoolean edited) {
        Fragment fragment = router.findWorkspace();
        checkState(fragment != null);
        // Annotations are read from the runtime class of the workspace fragment, not from this
        // presenter.
        final Class<? extends Fragment> actual = fragment.getClass();

        // Check the class has required annotations present
        final Persistable persistable = actual.getAnnotation(Persistable.class);
        checkArgument(persistable != null, "Workspace content fragment must have a 'Clipped' Annotation.");

        // These views come from the controller's model fragment, not from this presenter's view;
        // ws and edit_done are checked with checkState.
        final View host = router.model.getView();
        final View workspace = host.findViewById(R.id.ws);
        checkState(workspace != null, "Workspace view missing.");

        final View commit = host.findViewById(R.id.edit_done);
        checkState(commit != null, "Commit button missing.");

        final View menu = host.findViewById(R.id.menu_icon);
        final View filly = host.findViewById(R.id.filly_icon);

        // Clipping on the workspace's parent follows the annotation's enabled flag: enabled = true
        // clips children to the parent's bounds.
        parentOf(workspace).setClipChildren(persistable.enabled());

        // All three controls follow one rule: they are visible when the workspace class carries
        // Marker, and otherwise INVISIBLE, which hides them but keeps their layout space.
        commit.setVisibility(actual.getAnnotation(Marker.class) != null ? View.VISIBLE : View.INVISIBLE);
        menu.setVisibility(actual.getAnnotation(Marker.class) != null ? View.VISIBLE : View.INVISIBLE);
        filly.setVisibility(actual.getAnnotation(Marker.class) != null ? View.VISIBLE : View.INVISIBLE);

        final MemoEditor editable = router.getDraft();
        final FuncStore state;

        // A workspace that resolves messages gets its own FuncStore built on the controller's
        // errors and the draft; any other workspace gets the default store.
        if (fragment instanceof MessageResolver) {
            state = FuncStore.create(router.errors, editable, (MessageResolver) fragment);
        } else {
            state = FuncStore.getDefault();
        }

        // The store is saved on the controller, and the same instance is passed to the mapper for
        // every loading relay entry.
        router.state = state;

        // Each loading relay entry is mapped with the store, and the resulting values are handed
        // to a ChangeConsumer for the controller.
        from(router.loadingRelays.entrySet())
                .transform(EntryMapper2.create(state))
                .forEachValue(ChangeConsumer.create(router));

        // A workspace implementing StyleSizeSource must return a non-null stream, checked with
        // checkNotNull; any other workspace gives the draft an empty Optional.
        editable.setSize(fragment instanceof StyleSizeSource ?
                checkNotNull(((StyleSizeSource) fragment).observeSize()) : java8.util.Optional.empty());

        // The tab type follows the same rule through TabTypeSource.
        editable.setTab(fragment instanceof TabTypeSource ?
                checkNotNull(((TabTypeSource) fragment).observeTabType()) : java8.util.Optional.empty());

        // Make up a compound source of updates:
        if (model instanceof UndoableEditor) {
            // combineLatest emits only after both sources have emitted once, and then on every
            // change, OR-ing the latest pair; for example, model true and draft false gives true.
            rx.Observable operated = rx.Observable.combineLatest(((UndoableEditor) model).observeOperated(),
                    router.getDraft().observeOperated(), BooleanOrFunction.getInstance());
            // The edited flag follows the combined value, and errors are forwarded to the logger.
            getScope().subscribe(operated,
                    AtomicBooleanSetter.create(edited), ErrorForwardingActionB.create(errorLogger));
        } else {
            // Without an undoable model, only the draft's operated stream drives the flag.
            getScope().subscribe(router.getDraft().observeOperated(),
                    AtomicBooleanSetterB.create(edited), ErrorForwardingActionC.create(errorLogger));
        }

        // The add button is optional in this presenter's own view and is shown only when the
        // presenter class carries Scoped.
        View addButton = getView().findViewById(R.id.add_task);
        if (addButton != null)
            addButton.setVisibility(getClass().getAnnotation(Scoped.class) != null ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Draws the entities of the preview on its canvas, resizes the canvas with its parent and
     * shows the preview's pattern and resemblance.
     */
    public static void bindCanvas(View host, MemoPreview selection, ResourceProvider layers) {
        // host must contain a CanvasOverlayView with the id canvas; the DrawContext ties the
        // resource provider to that view.
        CanvasOverlayView canvas = (CanvasOverlayView) host.findViewById(R.id.canvas);
        DrawContext canvasLayer = new DrawContext(layers, canvas);
        // This is an unmodifiable view rather than a copy, so later changes to the preview's
        // entity map show up on later draws without binding again.
        Collection<Shape> shapes = unmodifiableMap(selection.entities).values();

        // Clearing the drawables first keeps repeated calls on the same canvas from stacking one
        // drawer per call.
        canvas.drawables.clear();
        canvas.addDrawable(CanvasDrawer.create(canvasLayer, shapes));

        // Same id lookup as above, so this resolves to the same canvas view.
        CanvasOverlayView canvasOverlay = (CanvasOverlayView) host.findViewById(R.id.canvas);
        ViewGroup parent = parentOf(canvasOverlay);
        View anchor = layers.getMainView();

        // With no main view, the parent serves as the anchor, so the size is measured between the
        // parent and itself.
        if (anchor == null) {
            anchor = parentOf(canvasOverlay);
        }

        // Because attachedCanvases is static, the layout subscription is made once per canvas view
        // for all callers. distinctUntilChanged drops a size equal to the last one; for example,
        // two layouts both giving 1080x720 apply that size once.
        if (!attachedCanvases.contains(canvasOverlay)) {
            rawLayoutChanges(parent).map(ViewPairFunction.create(parent, anchor))
                    .lift(rx.internal.operators.OperatorDistinctUntilChanged.instance()).subscribe(CanvasLayoutConsumer.create(canvasOverlay));
            // Weak keys let a canvas drop out of the set once nothing else strongly references it.
            attachedCanvases.add(canvasOverlay);
        }

        // host must also contain the pattern view and the resemblance container.
        SimpleDraweeView pattern = (SimpleDraweeView) host.findViewById(R.id.pattern);
        FrameLayout stickers = (FrameLayout) host.findViewById(R.id.resemblance);

        // The pattern reloads at the canvas size on every canvas layout change. This subscription
        // replaces the one left on the canvas by an earlier call.
        Object previousPatternLoad = canvas.getTag(R.id.canvas);
        if (previousPatternLoad instanceof rx.Subscription) {
            ((rx.Subscription) previousPatternLoad).unsubscribe();
        }
        canvas.setTag(R.id.canvas, layoutChanges(host.findViewById(R.id.canvas))
                .subscribe(PatternLoadConsumer.create(layers, selection, pattern)));

        // Clearing first means a preview without a resemblance shows an empty container, while one
        // with a resemblance gets its image mounted into the emptied container.
        stickers.removeAllViews();
        java8.util.Optional.ofNullable(selection.resemblance).ifPresent(ResemblanceLoadConsumer.create(layers, stickers));
    }

    /**
     * Keeps the layers in step with the draft's entities and draws them on the canvas.
     */
    @Inject
    final void subscribeLayers(ErrorLogger errorLogger, WorkspaceController router, ResourceProvider layers) {
        // Uses this presenter's own view, so that view must already exist when the injector calls
        // this method.
        CanvasOverlayView canvas = (CanvasOverlayView) getView().findViewById(R.id.canvas);
        DrawContext canvasLayer = new DrawContext(layers, canvas);

        // Each entity map from the draft goes to a MapConsumer for this presenter and canvas, and
        // errors go to the logger.
        getScope().subscribe(
                router.getDraft().observeEntities(),
                MapConsumer.create(this, canvas), ErrorForwardingActionD.create(errorLogger));

        // The callback reads layers at draw time, so later changes to layers show up without
        // adding another callback.
        canvas.addDrawable(CanvasDrawCallback.create(this, canvasLayer));
    }

    /**
     * Keeps the canvas sized to the region between its parent and the main view. Each parent
     * layout maps to that size, a size equal to the previous one is dropped, and a new size is
     * applied and followed by a posted relayout.
     */
    @Inject
    final void refreshBackground(ResourceProvider layers) {
        CanvasOverlayView canvas = (CanvasOverlayView) getView().findViewById(R.id.canvas);
        ViewGroup parent = parentOf(canvas);
        View anchor = layers.getMainView();

        if (anchor == null) {
            // The parent is used as the anchor when there is no main view.
            anchor = parentOf(canvas);
        }

        rawLayoutChanges(parent).map(LayoutPairFunction.create(parent, anchor))
                .lift(rx.internal.operators.OperatorDistinctUntilChanged.instance()).subscribe(CanvasRefreshConsumer.create(canvas));
    }

    /**
     * Binds a selected pattern and sticker scheme to the change feed and presents that changes
     * onto canvas overlays.
     */
    @Inject
    final void bindPatternAndResemblance(ErrorLogger errorLogger, WorkspaceController router, ResourceProvider layers) {
        final View host = getView();
        final Lifecycle scope = getScope();

        SimpleDraweeView pattern = (SimpleDraweeView) host.findViewById(R.id.pattern);
        FrameLayout stickers = (FrameLayout) host.findViewById(R.id.resemblance);
        MemoEditor draft = router.getDraft();

        // The draft's subjects are created lazily from its memo.
        checkMainThread();
        // Creation is a check-then-assign on the draft's shared field, which is why
        // checkMainThread runs just before it. Once the subject is set, later calls reuse the
        // draft's subject instead of making another.
        rx.subjects.BehaviorSubject patternSubject = draft.pattern;
        if (patternSubject == null) {
            patternSubject = rx.subjects.BehaviorSubject.create(draft.memo.pattern);
            draft.pattern = patternSubject;
        }

        // A BehaviorSubject replays its latest value to each new subscriber, so the pattern view
        // is set at once, starting from the memo's pattern when the subject is new.
        scope.subscribe(patternSubject,
                PatternUriConsumer.create(pattern, layers), ErrorConsumer.create(errorLogger));

        // The resemblance follows the same lazy rule, wrapped in an Optional so that a null
        // resemblance becomes an empty value rather than a null emission.
        checkMainThread();
        rx.subjects.BehaviorSubject resemblanceSubject = draft.resemblance;
        if (resemblanceSubject == null) {
            resemblanceSubject = rx.subjects.BehaviorSubject.create(java8.util.Optional.ofNullable(draft.memo.resemblance));
            draft.resemblance = resemblanceSubject;
        }

        // Present values are bound into the sticker container, and empty ones clear it.
        scope.subscribe(resemblanceSubject, ResemblanceContainerConsumer.create(stickers, layers),
                ErrorForwardingAction.create(errorLogger));
    }

    /** Draws the given shapes of a preview. */
    static void drawShapes(DrawContext drawContext, Iterable shapes, Canvas canvas) {
        // The canvas is scaled first, as in CanvasDrawCallback. Shapes are then drawn with the
        // identity transform in iteration order, and a non-Shape element fails the cast.
        drawContext.scaleCanvas(canvas);
        for (Shape shape : (Iterable<Shape>) shapes) {
            shape.drawTransformed(drawContext, Affine.IDENTITY, canvas);
        }
    }

    /** Replaces the layers with the accepted entities and redraws the canvas. */
    static void updateLayers(WorkspacePresenter<?> presenter, CanvasOverlayView canvas, Map map) {
        // Entries are filtered by the EntryPredicate for the presenter, reduced to their values,
        // and copied into an ImmutableList in the map's iteration order; for example, {a: s1, b:
        // s2} with b rejected leaves layers as [s1]. ImmutableList.copyOf rejects null values with
        // a NullPointerException.
        presenter.layers.setBacking(com.google.common.collect.ImmutableList.copyOf(from(map.entrySet())
                .filter(EntryPredicate.create(presenter))
                .transform(EntryValueExtractor.instance()).items));
        // invalidate schedules a redraw so the canvas draws the new layers.
        canvas.invalidate();
    }

    /** Shows the resemblance with the given id in place of the current one. */
    static void replaceResemblance(FrameLayout container, ResourceProvider layers, String id) {
        // removeAllViewsInLayout removes the old views without itself requesting a layout, and the
        // new image is then mounted into the emptied container.
        container.removeAllViewsInLayout();
        MountableImage.ofId(layers, id).mount(container);
    }

    /**
     * Adapts acceptKey to map entries; a non-String key fails the cast with ClassCastException.
     */
    static boolean acceptsEntry(WorkspacePresenter<?> presenter, Map.Entry entry) {
        return presenter.acceptKey((String) entry.getKey());
    }
}
