/*
 * Presents the memo preview on the edit screen: it draws the shapes, moving the selected one by
 * the live transform, shows a hint while the memo is empty, and answers edit events with
 * predicates that run the matching editor action. bindShapes builds a ViewTouchHandler from the
 * current shapes and routes its selection, transform, commit and gesture streams into the static
 * callbacks. Those callbacks keep selectedEntry and colorFilter on the view and editor.selection
 * on the MemoEditor in step. The handler in use is swapped through an AtomicReference and the old
 * one's subscriptions closed, so one handler drives the canvas at a time.
 */
package com.cyrizo.fsmemo.binding;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;

import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.context.EditEvent;
import com.cyrizo.fsmemo.context.FuncContext;
import com.cyrizo.fsmemo.context.MessageResolver;
import com.cyrizo.fsmemo.edit.MemoEditor;
import com.cyrizo.fsmemo.edit.StrokeLayer;
import com.cyrizo.fsmemo.edit.ParagraphEditor;
import com.cyrizo.fsmemo.ext.memo.entity.DrawContext;
import com.cyrizo.fsmemo.ext.memo.entity.TextShape;
import com.cyrizo.fsmemo.ext.memo.entity.Shape;
import com.cyrizo.fsmemo.ext.memo.entity.StrokesElement;
import com.cyrizo.fsmemo.ext.memo.drawing.gesture.BaseGestureListener;
import com.cyrizo.fsmemo.ext.memo.drawing.gesture.GestureEvent;
import com.cyrizo.fsmemo.ext.memo.drawing.gesture.SelectedEntrySupplier;
import com.cyrizo.fsmemo.ext.memo.drawing.gesture.TransformSupplier;
import com.cyrizo.fsmemo.ext.memo.drawing.gesture.ViewTouchHandler;
import com.cyrizo.fsmemo.ext.memo.text.TextLayout;
import com.cyrizo.fsmemo.ext.memo.text.TextStyle;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.ValueHolder;
import com.cyrizo.fsmemo.ext.util.c.Affine;
import com.cyrizo.fsmemo.ext.util.c.MutableRect;
import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;
import com.cyrizo.fsmemo.ext.util.subscriptions.Subscriptions;
import com.cyrizo.fsmemo.ext.view.CanvasOverlayView;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

/**
 * Static helpers take the view as a parameter rather than using this, and read and write its
 * fields directly.
 */
@Persistable(enabled = false)
@Marker
public class MemoEditPreviewView extends WorkspacePresenter<Void> implements MessageResolver {

    @Inject
    WorkspaceController router;

    /**
     * Key and shape of the current selection, or null; it is always set and cleared together with
     * editor.selection.
     */
    @android.support.annotation.Nullable
    Map.Entry<String, Shape> selectedEntry;

    /**
     * Transform from the touch handler, applied to the selected shape and its handles while
     * drawing; each transform emission replaces it.
     */
    Affine colorFilter;

    /**
     * Read by the ADD_STICKER predicate when a sticker arrives, not when the predicate is created.
     */
    DrawContext page;

    @Override
    public final View createView(ViewGroup parent) {
        return inflate2(R.layout.memo_edit_preview, parent);
    }

    /**
     * With a selection, every shape goes through drawTransformed: the selected one with
     * colorFilter and the rest with Affine.IDENTITY, matched by reference rather than equals. With
     * none, the superclass draws.
     */
    @Override
    protected final void drawLayer(Shape shape, DrawContext drawContext, Canvas canvas) {
        if (selectedEntry != null) {
            Affine affine = shape != this.selectedEntry.getValue() ? Affine.IDENTITY : colorFilter;
            shape.drawTransformed(drawContext, affine, canvas);
        } else {
            super.drawLayer(shape, drawContext, canvas);
        }
    }

    /**
     * Each case first sets the event's status, either to true or by following an editor
     * availability stream, then returns the Predicate to run when that function is triggered.
     */
    @Override
    public final com.google.common.base.Predicate<String> resolveMessages(FuncContext context, EditEvent event) {
        MemoEditor editor = context.edit;
        switch (event) {
            case TYPING:
                // Opens a text editor seeded with the editor's current colour and size, without
                // setting launchesEditHost as openNewTextEditor does.
                context.status.get(event).onNext(true);
                return ignored -> {
                    router.showFragment(new MemoZoomEditor().setModel(ParagraphEditor.fromEntity(editor.color, editor.size)));
                    return true;
                };
            case WRITING:
                context.status.get(event).onNext(true);
                return ignored -> {
                    router.showFragment(new ZoomedEditorView().setModel(StrokeLayer.createEmpty(editor.color.value)));
                    return true;
                };
            case UNDO:
                // Undo, redo and clear follow the editor's availability streams instead of a fixed
                // true, and their predicates return the editor call's result.
                context.subscribe(editor.observeCanUndo(), context.status.get(event)::onNext);
                return ignored -> editor.undo();
            case REDO:
                context.subscribe(editor.observeCanRedo(), context.status.get(event)::onNext);
                return ignored -> editor.redo();
            case DELETE_ALL:
                context.subscribe(editor.observeCanClear(), context.status.get(event)::onNext);
                return ignored -> editor.clear();
            // Style, colour and alignment are marked usable but have no action here, so their
            // predicates always return false.
            case SET_STYLE:
                context.status.get(event).onNext(true);
                return com.google.common.base.Predicates.alwaysFalse();
            case SET_COLOR:
                context.status.get(event).onNext(true);
                return com.google.common.base.Predicates.alwaysFalse();
            case SET_SIZE:
                context.status.get(event).onNext(true);
                return ignored -> {
                    // Only the empty-memo hint depends on the size, so redraw it then.
                    if (layers.isEmpty()) {
                        requireRootView().findViewById(R.id.canvas).invalidate();
                    }
                    return false;
                };
            case SET_ALIGN:
                context.status.get(event).onNext(true);
                return com.google.common.base.Predicates.alwaysFalse();
            case SET_RESEMBLANCE:
                context.status.get(event).onNext(true);
                return editor::setResemblance;
            case SET_PATTERN:
                context.status.get(event).onNext(true);
                return editor::setPattern;
            case ADD_STICKER:
                context.status.get(event).onNext(true);
                // The lambda reads the page field when the sticker arrives, so it uses whatever
                // page is set at that moment.
                return sticker -> editor.createEntity(sticker, page);
        }
        // Events without a case set no status and get a predicate that always returns false.
        return com.google.common.base.Predicates.alwaysFalse();
    }

    // Shows the "tap to type" hint while the memo has no shapes.
    static void drawPlaceholder(MemoEditPreviewView preview, DrawContext page, MemoEditor editor, MutableRect bounds,
            TextPaint paint, int hintColor, LocaleManager locale, Canvas canvas) {
        // Only drawn while there are no layers; the canvas is scaled by page before the text is
        // laid out and drawn.
        if (preview.layers.isEmpty()) {
            page.scaleCanvas(canvas);
            TextStyle style = TextStyle.create(editor.color, editor.size);
            // The text is looked up for the LocaleManager's current locale on every redraw, so a
            // language change shows on the next draw.
            style.setText(locale.preferences.getStringForLocale(locale.getLocale(), R.string.tap_to_type));
            TextLayout layout = style.layout(page, bounds, paint);
            // The hint is drawn in its own colour, not in the memo's text colour.
            paint.setColor(hintColor);
            layout.draw(page, canvas);
        }
    }

    /**
     * Same effect as refreshCanvas: asks the overlay view to redraw.
     */
    static void invalidateCanvas(CanvasOverlayView canvasView) {
        canvasView.invalidate();
    }

    /**
     * Opens the same editor as the TYPING handler, but with launchesEditHost set to true.
     */
    static void openNewTextEditor(WorkspaceController router, MemoEditor editor) {
        MemoZoomEditor screen = new MemoZoomEditor();
        ParagraphEditor args = ParagraphEditor.fromEntity(editor.color, editor.size);
        args.launchesEditHost = true;
        router.showFragment(screen.setModel(args));
    }

    /**
     * Handles are drawn only for a selection, using colorFilter so they follow the shape as the
     * transform changes.
     */
    static void drawSelection(MemoEditPreviewView preview, DrawContext page, Paint paint, Canvas canvas) {
        Map.Entry<String, Shape> entry = preview.selectedEntry;
        if (entry != null) {
            page.scaleCanvas(canvas);
            entry.getValue().drawHandles(preview.colorFilter, canvas, paint);
        }
    }

    static void refreshCanvas(CanvasOverlayView canvasView) {
        canvasView.invalidate();
    }

    // Replaces the touch handler with one for the current shapes and drops the previous handler's subscriptions.
    static void bindShapes(MemoEditPreviewView preview, Context context, DrawContext page, MemoEditor editor,
            CanvasOverlayView canvasView, ErrorLogger errorLogger, WorkspaceController router, AtomicReference reference,
            rx.Observable<ValueHolder> layoutChanges, View hintView, Map map) {
        // Entries are copied and reversed, so the handler receives the map's last entry first and
        // later changes to the map do not reach it.
        ViewTouchHandler handler = ViewTouchHandler.create(context, page,
                com.google.common.collect.ImmutableList.copyOf(map.entrySet()).reverse());
        // The new handler starts with nothing selected, so both copies of the selection are
        // cleared to match.
        editor.selection = null;
        preview.selectedEntry = null;
        rx.Observable<Map.Entry<String, Shape>> selections = Subscriptions.createSeeded(handler.entrySubscribers, SelectedEntrySupplier.create(handler));
        selections.subscribe(entry -> onSelectionChanged(preview, editor, canvasView, entry), errorLogger::log);
        rx.Observable<Affine> transforms = Subscriptions.createSeeded(handler.transformSubscribers, TransformSupplier.create(handler));
        transforms.subscribe(transform -> onTransformChanged(preview, canvasView, transform), errorLogger::log);
        rx.Observable<Affine> commits = Subscriptions.create(handler.transformEndSubscribers);
        commits.subscribe(transform -> onTransformCommitted(preview, editor, transform), errorLogger::log);
        rx.Observable<GestureEvent> gestures = Subscriptions.create(handler.gestureEventSubscribers);
        gestures.subscribe(gesture -> onGesture(preview, router, editor, gesture), errorLogger::log);
        canvasView.setOnTouchListener(handler);
        // getAndSet hands back the handler being replaced so its subscriptions can be closed; on
        // the first call there is none.
        BaseGestureListener previous = (BaseGestureListener) reference.getAndSet(handler);
        if (previous != null) {
            previous.subscriptions.close();
        }
        Lifecycle lifecycle = handler.subscriptions;
        // This subscription lives in the new handler's own Lifecycle, so it closes when the next
        // bindShapes replaces the handler.
        lifecycle.subscribe(layoutChanges, flag -> activateOnce(handler, flag), errorLogger::log);
        // The hint takes clicks only while there are no shapes, the same case in which
        // drawPlaceholder draws it.
        hintView.setClickable(map.isEmpty());
    }

    /**
     * A null entry means no selection; both selection fields are set or cleared together, then the
     * canvas redraws.
     */
    static void onSelectionChanged(MemoEditPreviewView preview, MemoEditor editor, CanvasOverlayView canvasView,
            Map.Entry entry) {
        if (entry != null) {
            editor.selection = (String) entry.getKey();
            preview.selectedEntry = entry;
        } else {
            editor.selection = null;
            preview.selectedEntry = null;
        }
        canvasView.invalidate();
    }

    /**
     * Only stores the transform and redraws; the editor is not changed until onTransformCommitted.
     */
    static void onTransformChanged(MemoEditPreviewView preview, CanvasOverlayView canvasView, Affine transform) {
        preview.colorFilter = transform;
        canvasView.invalidate();
    }

    /**
     * The committed transform is applied to the editor under the selected key; with no selection
     * it is dropped.
     */
    static void onTransformCommitted(MemoEditPreviewView preview, MemoEditor editor, Affine transform) {
        Map.Entry<String, Shape> entry = preview.selectedEntry;
        if (entry != null) {
            editor.transformEntity(entry.getKey(), transform);
        }
    }

    /**
     * Only DOUBLE_TAP with a selection acts: strokes open ZoomedEditorView with the editor's
     * colour, paragraphs open MemoZoomEditor, and other shape types and gestures are ignored.
     */
    static void onGesture(MemoEditPreviewView preview, WorkspaceController router, MemoEditor editor, GestureEvent gesture) {
        Map.Entry<String, Shape> entry = preview.selectedEntry;
        if (entry != null) {
            switch (gesture) {
                case DOUBLE_TAP:
                    {
                        Shape value = entry.getValue();
                        switch (value.getType()) {
                            case STROKES:
                                router.showFragment(new ZoomedEditorView()
                                        .setModel(StrokeLayer.createFrom(entry.getKey(), editor.color.value,
                                        (StrokesElement) value)));
                                break;
                            case PARAGRAPHS:
                                router.showFragment(new MemoZoomEditor()
                                        .setModel(ParagraphEditor.fromParagraphs(entry.getKey(), (TextShape) value)));
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                default:
                    break;
            }
        }
    }

    /**
     * published marks the holder as handled, so clearSelection runs on the first value whose flag
     * is false and not again for that same holder.
     */
    static void activateOnce(BaseGestureListener handler, ValueHolder flag) {
        if (!flag.published) {
            handler.clearSelection();
            flag.published = true;
        }
    }
}
