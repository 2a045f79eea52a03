/*
 * Records clearing all strokes: redo empties the deque, and undo appends the saved strokes back in
 * their list order.
 */
package com.cyrizo.fsmemo.edit;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.path.Stroke;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;

import java.util.Deque;
import java.util.List;

import lombok.AllArgsConstructor;

@NullChecked
@ModelMarker
@AllArgsConstructor
class ClearStrokes extends StrokeChange {

    final List<Stroke> strokes;

    /**
     * Appends to the tail without clearing, so the restored order matches the saved list when the
     * deque is empty, as redo leaves it.
     */
    @Override
    public final void undo(Deque<Stroke> deque) {
        deque.addAll(strokes);
    }

    @Override
    public final void redo(Deque<Stroke> deque) {
        deque.clear();
    }
}
