package com.cyrizo.fsmemo.binding;

import android.view.View;
import android.view.ViewGroup;

import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.context.EditEvent;
import com.cyrizo.fsmemo.context.FuncContext;
import com.cyrizo.fsmemo.context.MessageResolver;
import com.cyrizo.fsmemo.binding.edit.EditCommands;
import com.cyrizo.fsmemo.binding.edit.InkSettings;
import com.cyrizo.fsmemo.edit.MemoEditor;
import com.cyrizo.fsmemo.edit.MemoTab;
import com.cyrizo.fsmemo.edit.ParagraphEditor;
import com.cyrizo.fsmemo.ext.drawing.SizeLevel;
import com.cyrizo.fsmemo.ext.style.TextColor;
import com.cyrizo.fsmemo.ext.memo.entity.DrawContext;
import com.cyrizo.fsmemo.ext.style.paragraph.Alignment;
import com.cyrizo.fsmemo.ext.util.OptionalUtil;
import com.cyrizo.fsmemo.ext.util.Preconditions;
import com.cyrizo.fsmemo.ext.util.app.ColorSpec;
import com.google.common.base.Enums;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import javax.inject.Inject;

import rx.subjects.BehaviorSubject;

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
    protected final View createView(ViewGroup parent) {
        return inflate(R.layout.memo_edit_zoomed, parent);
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
                messages = sticker -> memoEditor.addSticker(sticker, drawContext);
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
                        edit.execute(EditCommands.changeSize(value, size));
                        return true;
                    }
                    return false;
                };
                break;
            case SET_ALIGN:
                funcContext.status.get(event).onNext(true);
                messages = name -> {
                    Alignment alignment = Enums.getIfPresent(Alignment.class, name).or(Alignment.NORMAL);
                    Alignment align = edit.currentParagraph().align;
                    if (alignment != align) {
                        edit.execute(EditCommands.changeAlign(edit.current, alignment, align));
                        return true;
                    }
                    return false;
                };
                break;
            case SET_COLOR:
                funcContext.status.get(event).onNext(true);
                messages = name -> {
                    ColorSpec value = Enums.getIfPresent(TextColor.class, name).or(TextColor.BLACK).value;
                    ColorSpec color = edit.currentParagraph().color;
                    // ColorSpec values are objects, so they are compared with equals rather than
                    // by identity.
                    if (!value.equals(color)) {
                        edit.execute(EditCommands.changeColor(edit.current, value, color));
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
                        edit.execute(EditCommands.removeTask());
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
                    workspaceController.open(new HandwritingPage().withInk(InkSettings.forColor(memoEditor.color.value)));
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
                funcContext.subscribe(edit.observeCanDeleteAll(), funcContext.status.get(event)::onNext);
                messages = message -> edit.deleteAll();
                break;
            // SET_STYLE enables its button, then falls through to default for its predicate.
            case SET_STYLE:
                funcContext.status.get(event).onNext(true);
            default:
                messages = Predicates.b();
        }
        return messages;
    }

    @Override
    public final c.b.cb<SizeLevel> observeSize() {
        ParagraphEditor edit = model;
        // Without an entity key there is no current paragraph to read, so its size is not looked
        // up.
        return edit.entityKey == null
                ? c.b.cb.a()
                : c.b.cb.a(SizeLevel.closest(edit.currentParagraph().size));
    }

    @Override
    public final c.b.cb<MemoTab> observeTabType() {
        // Always reports the STYLE tab.
        return c.b.cb.a(MemoTab.STYLE);
    }
}
