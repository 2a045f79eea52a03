/*
 * History step for the preview's resemblance value. Redo sets target and undo restores previous.
 * Both may be null, so setting a resemblance for the first time, or clearing one, still
 * round-trips through undo.
 */
package com.cyrizo.fsmemo.edit;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.util.gson.adapters.Nullable;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;

import java.beans.ConstructorProperties;

@NullChecked
@ModelMarker
class SetResemblanceChange
    extends HistoryChange {

    @ConstructorProperties({"target", "previous"})
    public SetResemblanceChange(final String target, final String previous) {
        this.target = target;
        this.previous = previous;
    }

    @Nullable
    final String target;
    @Nullable
    final String previous;

    @Override
    public void undo(final MemoPreview memo) {
        memo.resemblance = previous;
    }

    @Override
    public void redo(final MemoPreview memo) {
        memo.resemblance = target;
    }

}
