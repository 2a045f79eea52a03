/*
 * Undoable editor for a text entity's paragraphs, kept as an insertion-ordered map from key to
 * TextStyle, with current naming the paragraph being edited. fromEntity starts with one paragraph
 * under the empty key, and fromParagraphs copies an existing TextShape's paragraphs and selects
 * the last one. Edits run as ParagraphChange operations through UndoableEditor, and applyOperation
 * then pushes the map, current style, clearability and task flag to their subjects.
 * currentParagraph repairs current when it no longer names a paragraph, and updateText,
 * addParagraph, snapshot and applyOperation read the style through it.
 */
package com.cyrizo.fsmemo.edit;

import com.google.common.collect.Maps;
import com.google.common.collect.Queues;
import com.google.common.collect.Sets;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.drawing.ColorChoice;
import com.cyrizo.fsmemo.ext.drawing.SizeLevel;
import com.cyrizo.fsmemo.ext.memo.entity.TextShape;
import com.cyrizo.fsmemo.ext.memo.text.TextStyle;
import com.cyrizo.fsmemo.ext.util.CollectionUtils;
import com.cyrizo.fsmemo.ext.util.c.Affine;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;
import com.cyrizo.fsmemo.ext.util.gson.adapters.Nullable;
import com.cyrizo.fsmemo.common.RandomStringGenerator;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import lombok.NonNull;

import rx.subjects.BehaviorSubject;

import static com.cyrizo.fsmemo.ext.util.Preconditions.checkMainThread;
import static com.cyrizo.fsmemo.ext.util.Preconditions.checkNotNull;

@ModelMarker
@NullChecked
public class ParagraphEditor extends UndoableEditor<LinkedHashMap<String,TextStyle>, ParagraphChange> {

    public transient volatile boolean launchesEditHost;

    /**
     * Null when the text is new (fromEntity), which makes ParagraphEditAction add rather than
     * replace.
     */
    public final @Nullable String entityKey;

    /**
     * Identity for new text; ParagraphEditAction applies it to the committed shape.
     */
    final Affine entityTransformation;

    public volatile String current;

    public final LinkedHashMap<String,TextStyle> paragraphs;

    /**
     * Every paragraph key in use or generated here. It is only added to and is handed to the
     * generator for new keys.
     */
    private final HashSet<String> keys;

    public volatile boolean commitsImmediately;

    public transient BehaviorSubject<TextStyle> paragraphSubject;

    public transient BehaviorSubject<Map<String,TextStyle>> paragraphMapSubject;

    public transient BehaviorSubject<Boolean> isTask;

    private transient RandomStringGenerator rand;

    /**
     * New text gets a single paragraph keyed by the empty string with the given style, and that
     * key is also current.
     */
    private ParagraphEditor(TextStyle style) {
        super(Queues.<ParagraphChange>newArrayDeque(), Queues.<ParagraphChange>newArrayDeque());
        entityKey = null;
        entityTransformation = Affine.IDENTITY;
        paragraphs = CollectionUtils.linkedMapOf("", style);
        keys = Sets.newHashSet("");
        current = "";
    }

    private ParagraphEditor(
            String entityKey, Affine entityTransformation,
            LinkedHashMap<String,TextStyle> paragraphs, HashSet<String> keys, String current) {
        super(Queues.<ParagraphChange>newArrayDeque(), Queues.<ParagraphChange>newArrayDeque());
        this.entityKey = entityKey;
        this.entityTransformation = entityTransformation;
        this.paragraphs = paragraphs;
        this.keys = keys;
        this.current = current;
    }

    public static ParagraphEditor fromEntity(ColorChoice color, SizeLevel size) {
        return new ParagraphEditor(TextStyle.create(color, size));
    }

    /**
     * Copies the entries in iteration order, and checkNotNull rejects null keys or styles; current
     * becomes the last key. With no paragraphs the map is empty and current stays the empty
     * string, so the first currentParagraph call creates a default paragraph under a generated
     * key.
     */
    public static ParagraphEditor fromParagraphs(@NonNull String entityKey, TextShape textShape) {
        final LinkedHashMap<String,TextStyle> map = Maps.newLinkedHashMap();
        final HashSet<String> keys = Sets.newHashSet();
        String lastKey = "";
        for (Map.Entry<String, TextStyle> e : textShape.paragraphs.entrySet()) {
            lastKey = (String) checkNotNull(e.getKey());
            map.put(lastKey, checkNotNull(e.getValue()));
            keys.add(lastKey);
        }
        return new ParagraphEditor(entityKey, textShape.getTransformation(), map, keys, lastKey);
    }

    /**
     * When current is missing, it falls back to the first paragraph in insertion order, or creates
     * a default one if the map is empty. The style is emitted only in that repair case, and the
     * repair is never recorded in undo history.
     */
    public final TextStyle currentParagraph() {
        checkMainThread();
        final Map<String, TextStyle> paraMap = paragraphs;
        TextStyle style = paragraphs.get(current);
        if( null == style ){
            if (!paraMap.isEmpty()) {
                Map.Entry<String, TextStyle> e =
                        paraMap.entrySet().iterator().next();
                current = e.getKey();
                style = e.getValue();
            } else {
                paragraphs.put(current = random().nextUniqueString(keys), style = TextStyle.defaultStyle());
                keys.add(current);
            }
            emit(paragraphSubject, style);
        }
        return style;
    }

    private RandomStringGenerator random() {
        RandomStringGenerator rand = this.rand;
        if( null == rand ) {
            rand = new RandomStringGenerator();
            this.rand = rand;
        }
        return rand;
    }

    // true when there is no paragraph or only one paragraph without text
    public final boolean isBlank() {
        checkMainThread();
        boolean empty = true;
        if( !paragraphs.values().isEmpty() ) {
            final Iterator<TextStyle> i = paragraphs.values().iterator();
            // next() cannot fail because values is non-empty; with two paragraphs, even both
            // empty, the editor is not blank.
            empty = i.next().text.isEmpty() && !i.hasNext();
        }
        return empty;
    }

    /**
     * An unknown key is passed through currentParagraph, which moves current to the first
     * paragraph. The map is emitted after the style.
     */
    public final boolean selectParagraph(String key) {
        boolean done = false;
        if( !key.equals(current) ){
            current = key;
            emit(paragraphSubject, currentParagraph());
            done = true;
            emit(paragraphMapSubject, paragraphs);
        }
        return done;
    }

    @Override
    protected final boolean isClearable() {
        return !isBlank();
    }

    /**
     * While the editor is blank, the change is applied outside history, so it cannot be undone and
     * does not clear redo; once there is text it is recorded.
     */
    public final void applyEdit(ParagraphChange op) {
        if( !isBlank() )
            execute(op);
        else applyWithoutRecording(op);
    }

    public final boolean updateText(String str) {
        // Reading through currentParagraph makes current name an existing paragraph before the
        // change is built with it.
        final String pre = currentParagraph().text;
        boolean done = false;
        if( !str.equals(pre) ){
            done = true;
            execute(ParagraphChange.setString(current, str, pre));
        }
        return done;
    }

    /**
     * The style is read before current moves to the new key. Reversed, currentParagraph would not
     * find the key and would fall back to the first paragraph. The new paragraph copies that style
     * without its text.
     */
    public final boolean addParagraph() {
        final String key = random().nextUniqueString(keys);
        final TextStyle style = currentParagraph();
        keys.add(current = key);
        execute(ParagraphChange.addParagraph(key, style.withoutText()));
        return true;
    }

    @Override
    protected final void applyOperation(ParagraphChange op) {
        // SET_IS_TASK also emits the task flag. SET_COLOR and SET_ALIGN refresh only the current
        // style, SET_SIZE also refreshes the map, and every other type also refreshes
        // clearability.
        final ParagraphChangeType t = op.type;
        if (t == ParagraphChangeType.SET_IS_TASK)
            emit(isTask, currentParagraph().isTask);
        if( t != ParagraphChangeType.SET_COLOR && t != ParagraphChangeType.SET_ALIGN ) {
            emit(paragraphMapSubject, paragraphs);
            if( t != ParagraphChangeType.SET_SIZE ) {
                emit(canClear, isClearable());
            }
        }
        emit(paragraphSubject, currentParagraph());
    }

    @Override
    protected final ParagraphChange snapshot() {
        // Snapshot recorded by clear(): the current style without its text, plus the whole
        // paragraph map.
        return ParagraphChange.replaceParagraphs("", currentParagraph().withoutText(), paragraphs);
    }

    @Override
    protected final LinkedHashMap<String,TextStyle> value() {
        return paragraphs;
    }
}
