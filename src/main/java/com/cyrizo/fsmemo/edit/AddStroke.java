/*
 * Records one added stroke: redo appends it to the tail of the stroke deque, and undo drops
 * whatever stroke is currently last, so undo relies on redo's stroke still being at the tail.
 */
package com.cyrizo.fsmemo.edit;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.path.Stroke;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;

import java.util.Deque;

import lombok.AllArgsConstructor;

@NullChecked
@ModelMarker
@AllArgsConstructor
class AddStroke extends StrokeChange {

    final Stroke stroke;

    @Override
    public final void undo(Deque<Stroke> strokes) {
        strokes.pollLast();
    }

    @Override
    public final void redo(Deque<Stroke> strokes) {
        strokes.add(stroke);
    }
}
