/*
 * History step for clearing the preview. Redo empties the entity map, and undo puts back the
 * shapes held in entities, which HistoryChange.clearEntities copied when the step was created.
 */
package com.cyrizo.fsmemo.edit;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.memo.entity.Shape;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;

import java.beans.ConstructorProperties;
import java.util.Map;

@NullChecked
@ModelMarker
class ClearEntitiesChange
    extends HistoryChange {

    @ConstructorProperties("entities")
    public ClearEntitiesChange(Map<String, Shape> entities) {
        this.entities = entities;
    }

    final Map<String, Shape> entities;

    @Override
    public void undo(final MemoPreview memo) {
        memo.entities.putAll(entities);
    }

    @Override
    public void redo(final MemoPreview memo) {
        memo.entities.clear();
    }

}
