package com.cyrizo.fsmemo.binding;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;

import com.cyrizo.fsmemo.LocaleChange;
import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.context.EditEvent;
import com.cyrizo.fsmemo.context.FuncContext;
import com.cyrizo.fsmemo.context.MessageResolver;
import com.cyrizo.fsmemo.edit.MemoEditor;
import com.cyrizo.fsmemo.binding.edit.StrokeEditArgs;
import com.cyrizo.fsmemo.binding.edit.TextEditArgs;
import com.cyrizo.fsmemo.ext.memo.entity.DrawContext;
import com.cyrizo.fsmemo.ext.model.shape.Paragraphs;
import com.cyrizo.fsmemo.ext.memo.entity.Shape;
import com.cyrizo.fsmemo.ext.model.shape.Strokes;
import com.cyrizo.fsmemo.ext.model.shape.gesture.Gesture;
import com.cyrizo.fsmemo.ext.model.shape.gesture.SelectionGuard;
import com.cyrizo.fsmemo.ext.model.shape.gesture.ShapeTouchHandler;
import com.cyrizo.fsmemo.ext.model.shape.gesture.ShapeTouchHandlerFactory;
import com.cyrizo.fsmemo.ext.model.shape.gesture.TransformGuard;
import com.cyrizo.fsmemo.ext.memo.text.TextLayout;
import com.cyrizo.fsmemo.ext.model.text.TextLayoutBuilder;
import com.cyrizo.fsmemo.ext.memo.text.TextStyle;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.OnceFlag;
import com.cyrizo.fsmemo.ext.util.app.Dimensions;
import com.cyrizo.fsmemo.ext.util.c.Affine;
import com.cyrizo.fsmemo.ext.util.geometry.Bounds;
import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;
import com.cyrizo.fsmemo.ext.util.subscriptions.Streams;
import com.cyrizo.fsmemo.ext.view.CanvasView;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

@Config(enabled = false)
@Marker
public class MemoEditPreviewView extends WorkspacePresenter<Void> implements MessageResolver {

    @Inject
    Router router;

    @android.support.a.z
    Map.Entry<String, Shape> selectedEntry;

    Affine colorFilter;

    DrawContext page;

    @Override
    protected final View createView(ViewGroup parent) {
        return inflate(R.layout.memo_edit_preview, parent);
    }

    @Override
    protected final void drawLayer(Shape shape, DrawContext drawContext, Canvas canvas) {
        // While a shape is selected, only that exact instance (compared by reference) is drawn
        // with the live transform. Every other shape is drawn with IDENTITY.
        if (selectedEntry != null) {
            Affine affine = shape != this.selectedEntry.getValue() ? Affine.IDENTITY : colorFilter;
            shape.drawTransformed(drawContext, affine, canvas);
        } else {
            super.drawLayer(shape, drawContext, canvas);
        }
    }

    @Override
    public final com.google.b.b.cv<String> resolveMessages(FuncContext context, EditEvent event) {
        MemoEditor editor = context.edit;
        switch (event) {
            case TYPING:
                context.status.get(event).a_(true);
                return ignored -> {
                    // Opens a new text editor without launchesEditHost, unlike openNewTextEditor.
                    router.open(new TextEditScreen().withArgs(TextEditArgs.forNew(editor.color, editor.size)));
                    return true;
                };
            case WRITING:
                context.status.get(event).a_(true);
                return ignored -> {
                    router.open(new StrokeEditScreen().withArgs(StrokeEditArgs.forNew(editor.color.value)));
                    return true;
                };
            case UNDO:
                context.subscribe(editor.observeCanUndo(), context.status.get(event)::a_);
                return ignored -> editor.undo();
            case REDO:
                context.subscribe(editor.observeCanRedo(), context.status.get(event)::a_);
                return ignored -> editor.redo();
            case DELETE_ALL:
                context.subscribe(editor.observeCanClear(), context.status.get(event)::a_);
                return ignored -> editor.deleteAll();
            case SET_STYLE:
                context.status.get(event).a_(true);
                return com.google.b.b.cw.b();
            case SET_COLOR:
                context.status.get(event).a_(true);
                return com.google.b.b.cw.b();
            case SET_SIZE:
                context.status.get(event).a_(true);
                return ignored -> {
                    // Only the empty-memo hint depends on the size, so redraw it then.
                    if (shapes.isEmpty()) {
                        requireView().findViewById(R.id.canvas).invalidate();
                    }
                    return false;
                };
            case SET_ALIGN:
                context.status.get(event).a_(true);
                return com.google.b.b.cw.b();
            case SET_RESEMBLANCE:
                context.status.get(event).a_(true);
                return editor::setResemblance;
            case SET_PATTERN:
                context.status.get(event).a_(true);
                return editor::setPattern;
            case ADD_STICKER:
                context.status.get(event).a_(true);
                // The sticker is added relative to the current page, so page must be set before
                // this handler runs.
                return sticker -> editor.addSticker(sticker, page);
        }
        // Events not listed in the switch get the same result, but their status is never set.
        return com.google.b.b.cw.b();
    }

    // Shows the "tap to type" hint while the memo has no shapes.
    static void drawPlaceholder(MemoEditPreviewView preview, DrawContext page, MemoEditor editor, Bounds bounds,
            TextPaint paint, Dimensions dimensions, LocaleChange locale, Canvas canvas) {
        if (preview.shapes.isEmpty()) {
            page.apply(canvas);
            ((TextLayout) TextLayoutBuilder.create(TextStyle.of(editor.color, editor.size), page, bounds, paint)
                    .layout(dimensions, locale.strings.get(locale.current(), R.string.tap_to_type)))
                    .draw(page, canvas);
        }
    }

    static void invalidateCanvas(CanvasView canvasView) {
        canvasView.invalidate();
    }

    static void openNewTextEditor(Router router, MemoEditor editor) {
        TextEditScreen screen = new TextEditScreen();
        TextEditArgs args = TextEditArgs.forNew(editor.color, editor.size);
        // This is the only path shown that sets launchesEditHost for a new text editor.
        args.launchesEditHost = true;
        router.open(screen.withArgs(args));
    }

    static void drawSelection(MemoEditPreviewView preview, DrawContext page, Paint paint, Canvas canvas) {
        Map.Entry<String, Shape> entry = preview.selectedEntry;
        if (entry != null) {
            page.apply(canvas);
            entry.getValue().drawOutline(preview.colorFilter, canvas, paint);
        }
    }

    static void refreshCanvas(CanvasView canvasView) {
        canvasView.invalidate();
    }

    // Replaces the touch handler with one for the current shapes and drops the previous handler's subscriptions.
    static void bindShapes(MemoEditPreviewView preview, Context context, DrawContext page, MemoEditor editor,
            CanvasView canvasView, ErrorLogger errorLogger, Router router, AtomicReference reference,
            rx.bq<OnceFlag> layoutChanges, View hintView, Map map) {
        ShapeTouchHandler handler = ShapeTouchHandlerFactory.create(context, page,
                com.google.b.d.jb.a(map.entrySet()).e());
        // The old selection is cleared before the new streams are bound, so a key from the
        // previous shape set cannot stay selected.
        editor.selection = null;
        preview.selectedEntry = null;
        rx.bq<Map.Entry<String, Shape>> selections = Streams.observe(handler.selections, SelectionGuard.create(handler));
        selections.a(entry -> onSelectionChanged(preview, editor, canvasView, entry), errorLogger::log);
        rx.bq<Affine> transforms = Streams.observe(handler.transforms, TransformGuard.create(handler));
        transforms.a(transform -> onTransformChanged(preview, canvasView, transform), errorLogger::log);
        rx.bq<Affine> commits = Streams.observe(handler.commits);
        commits.a(transform -> onTransformCommitted(preview, editor, transform), errorLogger::log);
        rx.bq<Gesture> gestures = Streams.observe(handler.gestures);
        gestures.a(gesture -> onGesture(preview, router, editor, gesture), errorLogger::log);
        // The new handler takes over touches before the previous one's subscriptions are cleared.
        canvasView.setOnTouchListener(handler);
        // getAndSet swaps the handler atomically, so each previous handler is cleared exactly
        // once. On the first bind there is none.
        ShapeTouchHandler previous = (ShapeTouchHandler) reference.getAndSet(handler);
        if (previous != null) {
            previous.lifecycle.clear();
        }
        Lifecycle lifecycle = handler.lifecycle;
        // This subscription belongs to the handler's own lifecycle, so the next rebind drops it
        // along with the handler.
        lifecycle.subscribe(layoutChanges, flag -> activateOnce(handler, flag), errorLogger::log);
        // The hint only takes taps while there are no shapes.
        hintView.setClickable(map.isEmpty());
    }

    static void onSelectionChanged(MemoEditPreviewView preview, MemoEditor editor, CanvasView canvasView,
            Map.Entry entry) {
        // A null entry means nothing is selected. The editor and the preview are always updated
        // together.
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
     * The transform is only stored for drawing. The shape is changed only when a commit arrives.
     */
    static void onTransformChanged(MemoEditPreviewView preview, CanvasView canvasView, Affine transform) {
        preview.colorFilter = transform;
        canvasView.invalidate();
    }

    static void onTransformCommitted(MemoEditPreviewView preview, MemoEditor editor, Affine transform) {
        Map.Entry<String, Shape> entry = preview.selectedEntry;
        // A commit with no selection is ignored.
        if (entry != null) {
            editor.applyTransform(entry.getKey(), transform);
        }
    }

    /**
     * Only a double tap on a selected shape opens an editor. Strokes and paragraphs each get their
     * own screen, and other kinds are ignored.
     */
    static void onGesture(MemoEditPreviewView preview, Router router, MemoEditor editor, Gesture gesture) {
        Map.Entry<String, Shape> entry = preview.selectedEntry;
        if (entry != null) {
            switch (gesture) {
                case DOUBLE_TAP:
                    {
                        Shape value = entry.getValue();
                        switch (value.getKind()) {
                            case STROKES:
                                router.open(new StrokeEditScreen()
                                        .withArgs(StrokeEditArgs.forExisting(entry.getKey(), editor.color.value,
                                        (Strokes) value)));
                                break;
                            case PARAGRAPHS:
                                router.open(new TextEditScreen()
                                        .withArgs(TextEditArgs.forExisting(entry.getKey(), (Paragraphs) value)));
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
     * The flag is marked done after activation, so a flag already seen by an earlier handler never
     * activates a later one.
     */
    static void activateOnce(ShapeTouchHandler handler, OnceFlag flag) {
        if (!flag.done) {
            handler.activate();
            flag.done = true;
        }
    }
}
