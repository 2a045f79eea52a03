/*
 * History step for swapping the shape stored under one key. Redo puts target under the key and
 * undo puts previous back, each time overwriting whatever the key holds.
 */
package com.cyrizo.fsmemo.edit;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.memo.entity.Shape;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;

import java.beans.ConstructorProperties;

@NullChecked
@ModelMarker
class ReplaceEntityChange
    extends HistoryChange {

    @ConstructorProperties({"key", "target", "previous"})
    public ReplaceEntityChange(String key, Shape target, Shape previous) {
        this.key = key;
        this.target = target;
        this.previous = previous;
    }

    final String key;
    final Shape target;
    final Shape previous;

    @Override
    public void undo(final MemoPreview memo) {
        memo.entities.put(key, previous);
    }

    @Override
    public void redo(final MemoPreview memo) {
        memo.entities.put(key, target);
    }

}
