/*
 * History step for deleting one shape. Redo removes its key, while undo restores the whole entity
 * map from the snapshot that HistoryChange.removeEntity copied.
 */
package com.cyrizo.fsmemo.edit;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.memo.entity.Shape;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;

import java.beans.ConstructorProperties;
import java.util.Map;

@NullChecked
@ModelMarker
class RemoveEntityChange
    extends HistoryChange {

    @ConstructorProperties({"key", "entities"})
    public RemoveEntityChange(String key, Map<String, Shape> entities) {
        this.key = key;
        this.entities = entities;
    }

    final String key;
    final Map<String, Shape> entities;

    @Override
    public void undo(final MemoPreview memo) {
        // Clearing first makes the map match the snapshot exactly, dropping any entry the snapshot
        // lacks.
        final Map<String, Shape> me = memo.entities;
        me.clear();
        me.putAll(entities);
    }

    @Override
    public void redo(final MemoPreview memo) {
        memo.entities.remove(key);
    }

}
