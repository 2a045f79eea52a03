/*
 * Base type for the serializable steps of a memo's edit history; each step applies or reverts one
 * change to a MemoPreview. Callers create steps through the static factories. Every construction
 * resolves the step's ChangeType from its runtime class, and typeAdapter builds a Gson
 * deserializer driven by the same enum.
 */
package com.cyrizo.fsmemo.edit;

import android.support.annotation.Nullable;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.memo.entity.Shape;
import com.cyrizo.fsmemo.ext.util.EnumMaps;
import com.cyrizo.fsmemo.ext.util.Preconditions;
import com.cyrizo.fsmemo.ext.util.c.Affine;
import com.cyrizo.fsmemo.ext.util.gson.adapters.EnumFieldDeserializer;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import lombok.NonNull;

@NullChecked
@ModelMarker
public abstract class HistoryChange
    implements Undoable<MemoPreview> {

    final ChangeType type;

    /**
     * Reverse index from each ChangeType's impl class back to its constant, built with
     * ImplClassFunction.
     */
    private static final Map<Class<? extends HistoryChange>, ChangeType> TYPES =
        EnumMaps.indexByEnum(ChangeType.class, ImplClassFunction.getInstance());

    /**
     * Rejects any concrete class not listed in ChangeType, so each new subclass needs its own
     * constant; for example, constructing an AddEntityChange finds ADD_ENTITY.
     */
    HistoryChange() {
        type = TYPES.get(getClass());
        Preconditions.checkArgument(type != null);
    }

    /**
     * Configured with the "type" field name, the ChangeType enum and ImplTypeFunction, which maps
     * each constant to its impl class as the target type.
     */
    public static com.google.gson.JsonDeserializer<HistoryChange> typeAdapter() {
        return new EnumFieldDeserializer<>("type", ChangeType.class,
            ImplTypeFunction.getInstance());
    }

    public static HistoryChange setResemblance(@Nullable String id,
                                               @Nullable String previous) {
        return new SetResemblanceChange(id, previous);
    }

    public static HistoryChange setPattern(@NonNull String target,
                                           @NonNull String previous) {
        return new SetPatternChange(target, previous);
    }

    public static HistoryChange addEntity(@NonNull String key,
                                          @NonNull Shape target) {
        return new AddEntityChange(key, target);
    }

    public static HistoryChange replaceEntity(@NonNull String key,
                                              @NonNull Shape target, @NonNull Shape previous) {
        return new ReplaceEntityChange(key, target, previous);
    }

    public static HistoryChange removeEntity(@NonNull String key,
                                             @android.support.annotation.NonNull Map<String, Shape> entities) {
        // Copies the map so the stored snapshot does not follow later edits to the live entities;
        // ImmutableMap.copyOf throws on null keys or values.
        return new RemoveEntityChange(key, ImmutableMap.copyOf(entities));
    }

    public static HistoryChange clearEntities(@android.support.annotation.NonNull Map<String, Shape> entities) {
        return new ClearEntitiesChange(ImmutableMap.copyOf(entities));
    }

    public static HistoryChange transform(@NonNull String key,
                                          @NonNull Affine change, @NonNull Affine previous) {
        return new TransformChange(key, change, previous);
    }

}
