/*
 * Drives a StrokeLayer's undo history while recording every value its canUndo and canRedo
 * observables emit. assertState compares the layer's strokes with the last emitted flags, so both
 * subscriptions must exist before its first call.
 */
package com.cyrizo.fsmemo.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cyrizo.fsmemo.ext.path.Stroke;
import com.cyrizo.fsmemo.ext.util.app.ArgbColor;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StrokeLayerTest {

    private final StrokeLayer layer = StrokeLayer.createEmpty(ArgbColor.BLACK);
    private final List<Boolean> canUndo = new ArrayList<>();
    private final List<Boolean> canRedo = new ArrayList<>();

    /**
     * Iterables.getLast throws on an empty list, so the first call relies on both observables
     * emitting their current value as soon as they are subscribed.
     */
    private void assertState(List<Stroke> strokes, boolean undo, boolean redo) {
        assertEquals(strokes, ImmutableList.copyOf(layer.strokes));
        assertEquals("canUndo", undo, Iterables.getLast(canUndo));
        assertEquals("canRedo", redo, Iterables.getLast(canRedo));
    }

    @Test
    public void undoTwiceRedoOnceThenANewStrokeDropsRedo() {
        layer.observeCanUndo().subscribe(canUndo::add);
        layer.observeCanRedo().subscribe(canRedo::add);
        Stroke a = Stroke.create(1, 1, ArgbColor.BLACK);
        Stroke b = Stroke.create(2, 2, ArgbColor.BLACK);
        Stroke c = Stroke.create(3, 3, ArgbColor.BLACK);
        assertState(ImmutableList.of(), false, false);

        layer.addStroke(a);
        layer.addStroke(b);
        assertState(ImmutableList.of(a, b), true, false);

        assertTrue(layer.undo());
        assertState(ImmutableList.of(a), true, true);
        // The second undo empties the layer, so canUndo turns false while both b and a wait to be
        // redone.
        assertTrue(layer.undo());
        assertState(ImmutableList.of(), false, true);
        // Nothing is left to undo: undo() returns false and changes no state.
        assertFalse(layer.undo());

        assertTrue(layer.redo());
        assertState(ImmutableList.of(a), true, true);

        // a new change after an undo discards what was left to redo (b)
        layer.addStroke(c);
        // canRedo turns false because adding c dropped b from the redo side.
        assertState(ImmutableList.of(a, c), true, false);
        assertFalse(layer.redo());
        assertState(ImmutableList.of(a, c), true, false);

        // each flag is emitted on transitions only
        assertEquals(ImmutableList.of(false, true, false, true), canUndo);
        // canUndo went false, then true after a, false after the second undo and true after redo;
        // canRedo went false, then true after the first undo and false after c.
        assertEquals(ImmutableList.of(false, true, false), canRedo);
    }
}
