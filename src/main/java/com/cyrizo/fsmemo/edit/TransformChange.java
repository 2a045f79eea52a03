/*
 * History step for moving one shape. Redo scales, rotates and then translates the shape's current
 * transformation by the amounts in change, and undo passes previous to the shape. Both do nothing
 * when no shape is stored under the key.
 */
package com.cyrizo.fsmemo.edit;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.memo.entity.Shape;
import com.cyrizo.fsmemo.ext.util.c.Affine;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;

import java.beans.ConstructorProperties;

@NullChecked
@ModelMarker
class TransformChange
    extends HistoryChange {

    @ConstructorProperties({"key", "change", "previous"})
    public TransformChange(String key, Affine change, Affine previous) {
        this.key = key;
        this.change = change;
        this.previous = previous;
    }

    final String key;
    final Affine change;
    final Affine previous;

    @Override
    public void undo(final MemoPreview memo) {
        final Shape shape = memo.entities.get(key);
        if (shape != null) {
            shape.withTransformation(previous);
        }
    }

    @Override
    public void redo(final MemoPreview memo) {
        final Shape it = memo.entities.get(key);
        if (it != null) {
            final Affine tr = it.getTransformation();
            // The order is fixed: scale first, then rotate, then translate by change.translate's x
            // and y.
            it.withTransformation(tr
                .scale(change.scale)
                .rotate(change.rotate)
                .translate(change.translate.x, change.translate.y));
        }
    }

}
