/*
 * History step for adding one shape. Redo puts the shape under its key in the preview's entity
 * map, and undo removes that key again, dropping whatever it then holds.
 */
package com.cyrizo.fsmemo.edit;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.memo.entity.Shape;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;

import java.beans.ConstructorProperties;

@NullChecked
@ModelMarker
class AddEntityChange
    extends HistoryChange {

    @ConstructorProperties({"key", "target"})
    public AddEntityChange(final String key, final Shape target) {
        this.key = key;
        this.target = target;
    }

    final String key;
    final Shape target;

    @Override
    public void undo(final MemoPreview memo) {
        memo.entities.remove(key);
    }

    @Override
    public void redo(final MemoPreview memo) {
        memo.entities.put(key, target);
    }

}
