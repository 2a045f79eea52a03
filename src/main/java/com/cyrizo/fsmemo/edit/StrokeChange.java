/*
 * Base for undoable edits on a deque of strokes, with factories for the two concrete changes and a
 * JSON deserializer for them. As in ParagraphChange, each instance finds its StrokeChangeType tag
 * from its runtime class, and the constructor rejects untagged subclasses. The deserializer reads
 * the "type" field back to pick the class to decode.
 */
package com.cyrizo.fsmemo.edit;

import com.cyrizo.fsmemo.ext.path.Stroke;
import com.cyrizo.fsmemo.ext.util.EnumMaps;
import com.cyrizo.fsmemo.ext.util.Preconditions;
import com.cyrizo.fsmemo.ext.util.gson.adapters.EnumFieldDeserializer;

import com.google.common.collect.ImmutableList;
import com.google.gson.JsonDeserializer;

import java.util.Deque;
import java.util.Map;

import lombok.NonNull;

public abstract class StrokeChange implements Undoable<Deque<Stroke>> {

    // Maps each concrete change class to its serialized type tag.
    private static final Map<Class<? extends StrokeChange>, StrokeChangeType> TYPES =
            EnumMaps.indexByEnum(StrokeChangeType.class, StrokeClassFunction.getInstance());

    /**
     * Set before the constructor body runs, so the check below sees it; e.g. an AddStroke gets
     * ADD_STROKE.
     */
    final StrokeChangeType type = TYPES.get(getClass());

    StrokeChange() {
        Preconditions.checkArgument(type != null);
    }

    public static JsonDeserializer<StrokeChange> typeAdapterFactory() {
        return new EnumFieldDeserializer<>("type", StrokeChangeType.class,
                StrokeTypeFunction.getInstance());
    }

    public static StrokeChange addStroke(@NonNull Stroke stroke) {
        return new AddStroke(stroke);
    }

    public static StrokeChange ofStrokes(@android.support.annotation.NonNull Iterable<Stroke> strokes) {
        // Copies the strokes into an immutable list, so later changes to the source iterable do
        // not affect what undo restores.
        return new ClearStrokes(ImmutableList.copyOf(strokes));
    }
}
