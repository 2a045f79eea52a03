/*
 * Editable layer of pen strokes with its own undo history, built on UndoableEditor with
 * StrokeChange operations. A layer starts empty or from a saved StrokesElement, and strokes are
 * added through execute. Each ADD_STROKE or CLEAR operation that is applied pushes the stroke
 * iterable and the can-clear state to observers. The static helpers write a layer back into a
 * MemoEditor, replacing the stored entity when a key exists and adding a new one otherwise.
 */
package com.cyrizo.fsmemo.edit;

import android.support.annotation.Nullable;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.path.Stroke;
import com.cyrizo.fsmemo.ext.memo.entity.StrokesElement;
import com.cyrizo.fsmemo.ext.util.app.ArgbColor;
import com.cyrizo.fsmemo.ext.util.c.Affine;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;
import com.google.common.collect.Queues;

import java.util.ArrayDeque;
import java.util.Deque;

import lombok.NonNull;
import rx.subjects.BehaviorSubject;

@NullChecked
@ModelMarker
public class StrokeLayer
    extends UndoableEditor<Deque<Stroke>, StrokeChange> {

    /**
     * Null for a layer made by createEmpty; createFrom sets it to the source entity's key.
     */
    @com.cyrizo.fsmemo.ext.util.gson.adapters.Nullable
    public final String key;
    final Affine transformation;
    public ArgbColor color;
    public final ArrayDeque<Stroke> strokes;

    /**
     * Clearing is offered only while at least one stroke is present.
     */
    @Override
    protected boolean isClearable() {
        return !strokes.isEmpty();
    }

    @Override
    protected void applyOperation(StrokeChange operation) {
        switch (operation.type) {
            case ADD_STROKE:
            case CLEAR:
                emit(strokeObservable, strokeIterable);
                // Recomputed after each operation, so it stays equal to isClearable.
                emit(canClear, !strokes.isEmpty());
                break;
        }
    }

    @Override
    protected StrokeChange snapshot() {
        return StrokeChange.ofStrokes(strokes);
    }

    @Override
    protected Deque<Stroke> value() {
        return strokes;
    }

    private StrokeLayer(@Nullable String key, Affine transformation, ArgbColor color,
                        ArrayDeque<Stroke> strokes) {
        super(Queues.newArrayDeque(), Queues.newArrayDeque());
        this.key = key;
        this.transformation = transformation;
        this.color = color;
        this.strokes = strokes;
    }

    public static StrokeLayer createEmpty(@NonNull ArgbColor color) {
        return new StrokeLayer(null, Affine.IDENTITY, color, Queues.newArrayDeque());
    }

    public static StrokeLayer createFrom(@NonNull String key, @NonNull ArgbColor color,
                                         StrokesElement model) {
        // Copies the model's strokes into a new deque, so edits to the layer leave the model's
        // collection untouched.
        return new StrokeLayer(key, model.getTransformation(), color, Queues.newArrayDeque(model.strokes));
    }

    public void addStroke(Stroke stroke) {
        execute(StrokeChange.addStroke(stroke));
    }

    // Stores the model under the given key, or as a new entry when there is no key.
    static void saveTo(StrokeLayer layer, @Nullable String key, MemoEditor editor, StrokesElement model) {
        if (key != null) {
            // The layer's own transformation replaces the model's before the entity is stored.
            editor.replaceEntity(key, model.withTransformation(layer.transformation));
        } else {
            editor.addEntity(model.withTransformation(layer.transformation));
        }
    }

    /**
     * Does nothing for a null key, as for a layer made by createEmpty.
     */
    static void removeFrom(@Nullable String key, MemoEditor editor) {
        if (key != null) {
            editor.removeEntity(key);
        }
    }

    public transient BehaviorSubject<Iterable<Stroke>> strokeObservable;
    public transient Iterable<Stroke> strokeIterable;

}
