/*
 * History step for the preview's pattern string. Redo sets it to target and undo restores
 * previous; the factory marks both values non-null.
 */
package com.cyrizo.fsmemo.edit;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;

import java.beans.ConstructorProperties;

@NullChecked
@ModelMarker
class SetPatternChange
    extends HistoryChange {

    @ConstructorProperties({"target", "previous"})
    public SetPatternChange(String target, String previous) {
        this.target = target;
        this.previous = previous;
    }

    final String target;
    final String previous;

    @Override
    public void undo(final MemoPreview memo) {
        memo.pattern = previous;
    }

    @Override
    public void redo(final MemoPreview memo) {
        memo.pattern = target;
    }

}
