package com.cyrizo.fsmemo.binding;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.app.EditTextConfig;
import com.cyrizo.fsmemo.app.SoftInputController;
import com.cyrizo.fsmemo.context.EditEvent;
import com.cyrizo.fsmemo.context.FuncContext;
import com.cyrizo.fsmemo.context.MessageResolver;
import com.cyrizo.fsmemo.edit.EntityDeleteTask;
import com.cyrizo.fsmemo.edit.MemoEditor;
import com.cyrizo.fsmemo.edit.MemoTab;
import com.cyrizo.fsmemo.edit.ParagraphChange;
import com.cyrizo.fsmemo.edit.ParagraphEditAction;
import com.cyrizo.fsmemo.edit.ParagraphEditor;
import com.cyrizo.fsmemo.edit.StrokeLayer;
import com.cyrizo.fsmemo.ext.drawing.SizeLevel;
import com.cyrizo.fsmemo.ext.drawing.ColorChoice;
import com.cyrizo.fsmemo.ext.memo.entity.DrawContext;
import com.cyrizo.fsmemo.ext.memo.entity.ElementRenderer;
import com.cyrizo.fsmemo.ext.memo.entity.Shape;
import com.cyrizo.fsmemo.ext.memo.text.TextLayout;
import com.cyrizo.fsmemo.ext.memo.text.TextStyle;
import com.cyrizo.fsmemo.ext.memo.text.TextAlign;
import com.cyrizo.fsmemo.ext.util.AtomicDouble;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.LiveCollection;
import com.cyrizo.fsmemo.ext.util.OptionalUtil;
import com.cyrizo.fsmemo.ext.util.Preconditions;
import com.cyrizo.fsmemo.ext.util.app.ArgbColor;
import com.cyrizo.fsmemo.ext.util.c.MutableRect;
import com.cyrizo.fsmemo.ext.util.c.Rect2;
import com.cyrizo.fsmemo.ext.util.subscriptions.LifecycleSingle;
import com.cyrizo.fsmemo.ext.view.CanvasOverlayView;
import com.google.common.base.Enums;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

@Scoped
public class MemoZoomEditor extends WorkspacePresenter<ParagraphEditor> implements MessageResolver, StyleSizeSource, TabTypeSource {

    @Inject
    WorkspaceController workspaceController;

    DrawContext drawContext;

    @Override
    protected final boolean acceptKey(String entityKey) {
        ParagraphEditor edit = model;
        String currentKey = edit.entityKey;
        return !OptionalUtil.equalsNullSafe(currentKey, entityKey);
    }

    @Override
    public final View createView(ViewGroup parent) {
        return inflate2(R.layout.memo_edit_zoomed, parent);
    }

    /**
     * Builds the handler for one toolbar event. Most cases first push the button's enabled state
     * into funcContext.status, then return a predicate that performs the action and reports
     * whether anything changed. A bound paragraph editor is required.
     */
    @Override
    public final Predicate<String> resolveMessages(FuncContext funcContext, EditEvent event) {
        ParagraphEditor edit = model;
        Preconditions.checkState(edit != null);
        Predicate<String> messages;
        switch (event) {
            case ADD_STICKER: {
                funcContext.status.get(event).onNext(true);
                MemoEditor memoEditor = funcContext.edit;
                messages = sticker -> memoEditor.createEntity(sticker, drawContext);
                break;
            }
            case SET_SIZE:
                funcContext.status.get(event).onNext(true);
                messages = name -> {
                    // Unknown size names fall back to SizeLevel.NORMAL instead of failing.
                    // Alignment and color below fall back the same way.
                    double value = Enums.getIfPresent(SizeLevel.class, name).or(SizeLevel.NORMAL).value;
                    double size = edit.currentParagraph().size;
                    // A command is executed only when the value differs, so picking the current
                    // size returns false and changes nothing.
                    if (value != size) {
                        edit.applyEdit(ParagraphChange.setSize(value, size));
                        return true;
                    }
                    return false;
                };
                break;
            case SET_ALIGN:
                funcContext.status.get(event).onNext(true);
                messages = name -> {
                    TextAlign alignment = Enums.getIfPresent(TextAlign.class, name).or(TextAlign.NORMAL);
                    TextAlign align = edit.currentParagraph().align;
                    if (alignment != align) {
                        edit.applyEdit(ParagraphChange.setAlign(edit.current, alignment, align));
                        return true;
                    }
                    return false;
                };
                break;
            case SET_COLOR:
                funcContext.status.get(event).onNext(true);
                messages = name -> {
                    ArgbColor value = Enums.getIfPresent(ColorChoice.class, name).or(ColorChoice.BLACK).value;
                    ArgbColor color = edit.currentParagraph().color;
                    // ArgbColor values are objects, so they are compared with equals rather than
                    // by identity.
                    if (!value.equals(color)) {
                        edit.applyEdit(ParagraphChange.setColor(edit.current, value, color));
                        return true;
                    }
                    return false;
                };
                break;
            case SET_RESEMBLANCE:
                funcContext.status.get(event).onNext(true);
                messages = funcContext.edit::setResemblance;
                break;
            case SET_PATTERN:
                funcContext.status.get(event).onNext(true);
                messages = funcContext.edit::setPattern;
                break;
            case TYPING: {
                // edit.isTask is created lazily below without locking, so this case must run on
                // the main thread.
                Preconditions.checkMainThread();
                // The task state subject is created lazily from the current paragraph.
                BehaviorSubject<Boolean> subject = edit.isTask;
                if (subject == null) {
                    edit.isTask = subject = BehaviorSubject.create(Boolean.valueOf(edit.currentParagraph().isTask));
                }
                // Unlike most buttons, this state follows the paragraph's task flag instead of
                // being forced on.
                funcContext.subscribe(subject, funcContext.status.get(event)::onNext);
                messages = message -> {
                    // Typing only clears the task flag. On a non-task paragraph it does nothing
                    // and returns false.
                    if (edit.currentParagraph().isTask) {
                        edit.applyEdit(ParagraphChange.setNotTask());
                        return true;
                    }
                    return false;
                };
                break;
            }
            case WRITING: {
                funcContext.status.get(event).onNext(true);
                MemoEditor memoEditor = funcContext.edit;
                messages = message -> {
                    // The ink color is read from the memo editor on each click, not when the
                    // handler is built.
                    workspaceController.showFragment(new ZoomedEditorView().setModel(StrokeLayer.createEmpty(memoEditor.color.value)));
                    return true;
                };
                break;
            }
            case UNDO:
                // Undo, redo and delete-all stay enabled only while the editor's observables
                // report true.
                funcContext.subscribe(edit.observeCanUndo(), funcContext.status.get(event)::onNext);
                messages = message -> edit.undo();
                break;
            case REDO:
                funcContext.subscribe(edit.observeCanRedo(), funcContext.status.get(event)::onNext);
                messages = message -> edit.redo();
                break;
            case DELETE_ALL:
                funcContext.subscribe(edit.observeCanClear(), funcContext.status.get(event)::onNext);
                messages = message -> edit.clear();
                break;
            // SET_STYLE enables its button, then falls through to default for its predicate.
            case SET_STYLE:
                funcContext.status.get(event).onNext(true);
            default:
                messages = Predicates.alwaysFalse();
        }
        return messages;
    }

    @Override
    public final java8.util.Optional<SizeLevel> observeSize() {
        ParagraphEditor edit = model;
        // Without an entity key there is no current paragraph to read, so its size is not looked
        // up.
        return edit.entityKey == null
                ? java8.util.Optional.empty()
                : java8.util.Optional.of(SizeLevel.closest(edit.currentParagraph().size));
    }

    @Override
    public final java8.util.Optional<MemoTab> observeTabType() {
        // Always reports the STYLE tab.
        return java8.util.Optional.of(MemoTab.STYLE);
    }
    /**
     * The activity's content view. main_layout, which also holds the text editor's host, lies
     * inside it.
     */
    final View getContentView() {
        return getActivity().findViewById(android.R.id.content);
    }

    // Callback bodies used by the listeners and streams that EditorActivityInjector wires. Lengths
    // are in units of the canvas's shorter side, the unit DrawContext.scaleCanvas sets up.

    static TextLayout layoutStyle(DrawContext context, TextStyle style) {
        return style.layout(context, MutableRect.create(), context.createTextPaint());
    }

    /**
     * The "tap to type" hint for the current paragraph: its style, with the localized hint text in
     * the hint colour.
     */
    static TextLayout mapEntry(DrawContext context, ArgbColor hintColor, Map.Entry<TextStyle, LocaleManager> entry) {
        TextStyle style = entry.getKey().copy();
        LocaleManager locale = entry.getValue();
        style.setText(locale.preferences.getStringForLocale(locale.getLocale(), R.string.tap_to_type));
        style.setColor(hintColor);
        return layoutStyle(context, style);
    }

    /**
     * Lays out every paragraph. Those before the current one go to `before`, those after it to
     * `after`; `height` gets the current paragraph's text height, `tops` each key with its top
     * edge on the canvas. The add-task button is offered only while the current paragraph has
     * text.
     */
    static void loadParagraphs(ParagraphEditor edit, DrawContext context, LiveCollection before, AtomicDouble height,
            LiveCollection after, LiveCollection tops, BehaviorSubject<Boolean> addTaskShown, LifecycleSingle<Rect2> bounds,
            CanvasOverlayView canvas, Map<String, TextStyle> paragraphs) {
        TextStyle currentStyle = edit.currentParagraph();
        String current = edit.current;
        double minSide = context.getMinSide();
        List<TextLayout> above = Lists.newArrayList();
        List<TextLayout> below = Lists.newArrayList();
        List<Map.Entry<String, Double>> starts = Lists.newArrayList();
        double y = 0.0;
        double currentY = 0.0;
        boolean seen = false;
        for (Map.Entry<String, TextStyle> entry : paragraphs.entrySet()) {
            TextLayout layout = layoutStyle(context, entry.getValue());
            starts.add(com.cyrizo.fsmemo.ext.util.CollectionUtils.entryOf(entry.getKey(), y));
            if (entry.getKey().equals(current)) {
                seen = true;
                currentY = y;
                height.bits.set(Double.doubleToLongBits(layout.layout.getHeight() / minSide));
            } else if (seen) {
                below.add(layout);
            } else {
                above.add(layout);
            }
            y += layout.layout.getHeight() / minSide + layout.offset;
        }
        // The current paragraph is drawn at its own bounds; the others are placed relative to it.
        double top = bounds.get().top - currentY;
        List<Map.Entry<String, Double>> keyTops = Lists.newArrayList();
        for (Map.Entry<String, Double> start : starts) {
            keyTops.add(com.cyrizo.fsmemo.ext.util.CollectionUtils.entryOf(start.getKey(), top + start.getValue()));
        }
        before.setBacking(above);
        after.setBacking(below);
        tops.setBacking(keyTops);
        addTaskShown.onNext(!currentStyle.text.isEmpty());
        canvas.invalidate();
    }

    /**
     * Draws the paragraphs around the current one, scrolled up by `scroll`. While the text editor is
     * open the current paragraph's text is left out, because the editor shows it; an empty
     * paragraph shows the hint instead.
     */
    static void drawParagraphs(ParagraphEditor edit, LifecycleSingle<TextLayout> hint, DrawContext context,
            BehaviorSubject<java8.util.Optional<String>> editing, LifecycleSingle<TextLayout> current,
            AtomicDouble height, LiveCollection<TextLayout> before, LifecycleSingle<Double> scroll, LiveCollection<TextLayout> after,
            Canvas canvas) {
        TextLayout layout = current.get();
        if (layout == null) {
            return;
        }
        context.scaleCanvas(canvas);
        canvas.translate(0f, (float) -scroll.get());
        double minSide = context.getMinSide();
        double above = 0.0;
        for (TextLayout part : before) {
            above += part.layout.getHeight() / minSide + part.offset;
        }
        canvas.save();
        ElementRenderer.drawElementsAt((float) -above, before, context, canvas);
        canvas.restore();
        boolean open = editing.getValue().isPresent();
        TextLayout hintLayout = hint.get();
        if (!open && hintLayout != null && edit.currentParagraph().text.isEmpty()) {
            ElementRenderer.drawElement(true, hintLayout, context, canvas);
        } else {
            ElementRenderer.drawElement(!open, layout, context, canvas);
        }
        ElementRenderer.drawElementsAt((float) (height.get() + layout.offset), after, context, canvas);
    }

    /**
     * How far the canvas scrolls up so the bottom of the open paragraph stays above `visible`, the
     * part of the canvas the keyboard leaves uncovered. Closed editors do not scroll.
     */
    static Double scrollFor(DrawContext context, java8.util.Optional<String> editing, Double visible,
            TextLayout layout, TextStyle style) {
        if (!editing.isPresent()) {
            return 0.0;
        }
        double bottom = DrawContext.expandedBounds(style.isTask, style.size).top
                + layout.layout.getHeight() / (double) context.getMinSide();
        return Math.max(0.0, bottom - visible);
    }

    /**
     * Measures how much of the canvas the window shows above the keyboard, in canvas units.
     */
    static void updateVisibleHeight(SoftInputController input, CanvasOverlayView canvas, View mainLayout,
            BehaviorSubject<Double> visibleHeight) {
        int minSide = Math.min(canvas.getWidth(), canvas.getHeight());
        if (minSide <= 0) {
            return;
        }
        android.graphics.Rect frame = new android.graphics.Rect();
        mainLayout.getWindowVisibleDisplayFrame(frame);
        int[] location = new int[2];
        canvas.getLocationInWindow(location);
        // While the text editor has no focus the keyboard is down, so the whole canvas counts.
        int visible = input.editText().hasFocus()
                ? Math.min(canvas.getHeight(), frame.bottom - location[1])
                : canvas.getHeight();
        visibleHeight.onNext((double) visible / minSide);
    }

    /**
     * A touch on another paragraph makes it current, so the click that follows opens the editor on
     * it. The rest of a gesture that began while the editor was open is swallowed.
     */
    static boolean handleTouch(LifecycleSingle<Rect2> bounds, DrawContext context, LiveCollection before,
            LifecycleSingle<TextLayout> current, LiveCollection after, LiveCollection<Map.Entry<String, Double>> tops,
            AtomicBoolean pressed, AtomicReference pending, SoftInputController input, ParagraphEditor edit,
            MotionEvent event) {
        int action = event.getActionMasked();
        if (pressed.get()) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                pressed.set(false);
            }
            return true;
        }
        if (action == MotionEvent.ACTION_DOWN && pending.get() == null) {
            double y = event.getY() / context.getMinSide();
            String hit = null;
            for (Map.Entry<String, Double> top : tops) {
                if (y >= top.getValue()) {
                    hit = top.getKey();
                }
            }
            if (hit != null) {
                edit.selectParagraph(hit);
            }
        }
        return false;
    }

    /**
     * Opens the text editor over the current paragraph. Touches on the commit button, the add-task
     * button or the canvas keep it open; any other touch submits the text.
     */
    static void setUpEditor(BehaviorSubject<java8.util.Optional<String>> editing, ParagraphEditor edit,
            SoftInputController input, EditTextConfig config, CanvasOverlayView canvas, AtomicReference pending,
            ErrorLogger logger, View commitView, Predicate commitTouches, Predicate addTaskTouches,
            Predicate canvasTouches) {
        TextStyle style = edit.currentParagraph();
        // Marks the open edit until submitText clears it; the canvas touch handler waits for that.
        pending.set(edit.current);
        editing.onNext(java8.util.Optional.of(edit.current));
        input.showEditor(config, style.text, canvas,
                TextInputAction.create(pending, editing, edit, logger, canvas, commitView),
                Predicates.<android.view.MotionEvent>or(commitTouches, addTaskTouches, canvasTouches));
    }

    /**
     * Stores the submitted text in the current paragraph and closes the editor. A commit asked for
     * while editing runs now.
     */
    static void submitText(AtomicReference pending, BehaviorSubject<java8.util.Optional<String>> editing,
            ParagraphEditor edit, CanvasOverlayView canvas, View commitView, String text) {
        edit.updateText(text);
        pending.set(null);
        editing.onNext(java8.util.Optional.<String>empty());
        canvas.invalidate();
        if (edit.commitsImmediately) {
            commitView.callOnClick();
        }
    }

    /** The launch action runs once; the flag is cleared so a new injection does not repeat it. */
    static void runWithEditor(Runnable action, ParagraphEditor edit) {
        edit.launchesEditHost = false;
        action.run();
    }

    /** A canvas click opens the editor, unless a commit is already on its way. */
    static void runClick(ParagraphEditor edit, Runnable action) {
        if (!edit.commitsImmediately) {
            action.run();
        }
    }

    /**
     * Writes the paragraphs back into the memo as one text shape, or removes the entity when there
     * is no text, then returns to the memo. The flag lets only the first click commit.
     */
    static void handleClick(AtomicBoolean committed, ParagraphEditor edit, MemoEditor memo, DrawContext context,
            WorkspaceController controller) {
        if (!committed.compareAndSet(false, true)) {
            return;
        }
        String key = edit.entityKey;
        Shape.renderTexts(edit.paragraphs, context)
                .ifPresentOrElse(ParagraphEditAction.of(edit, key, memo), EntityDeleteTask.of(key, memo));
        controller.showDefault();
    }

    static void emitSignal(PublishSubject<Boolean> signal) {
        signal.onNext(Boolean.TRUE);
    }

    static void setVisibility(View view, Boolean visible) {
        // INVISIBLE keeps the button's space, so the layout does not shift.
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * One add-task press signals on every touch event it covers; the counter folds them into one new
     * paragraph, added after any open text has been submitted. The paragraphs become tasks.
     */
    static void subscribeCounter(BehaviorSubject<Boolean> addTaskShown, AtomicInteger counter, SoftInputController input,
            CanvasOverlayView canvas, ParagraphEditor edit) {
        if (counter.getAndIncrement() == 0) {
            addTaskShown.onNext(false);
            input.flushHideQueue();
            canvas.post(CounterRunnable.create(edit, canvas, counter));
        }
    }

    static void drawCounter(ParagraphEditor edit, CanvasOverlayView canvas, AtomicInteger counter) {
        counter.set(0);
        if (!edit.currentParagraph().isTask) {
            edit.applyEdit(ParagraphChange.setTask());
        }
        edit.addParagraph();
        canvas.invalidate();
    }

    static void refreshOverlay(CanvasOverlayView canvas) {
        canvas.invalidate();
    }
}
