/*
 * Applies a chosen color to the draft MemoEditor and announces it. The value is written to the
 * editor's color field, and a SET_COLOR event with the color's string form goes to the
 * WorkspaceController, but only when the color actually changed.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.context.EditEvent;
import com.cyrizo.fsmemo.edit.MemoEditor;
import com.cyrizo.fsmemo.ext.drawing.ColorChoice;

import java8.util.function.Consumer;

final class ColorSetter implements Consumer {
    private final MemoEditor edit;
    private final WorkspaceController actions;

    private ColorSetter(final MemoEditor edit, final WorkspaceController actions) {
        this.edit = edit;
        this.actions = actions;
    }

    public static Consumer create(final MemoEditor edit, final WorkspaceController actions) {
        return new ColorSetter(edit, actions);
    }

    @Override
    public final void accept(final Object o) {
        final ColorChoice color = (ColorChoice)o;
        // Null is rejected before any state is touched.
        if (color == null) {
            throw new NullPointerException("color");
        }
        // This is a reference comparison, so picking the color that is already set writes nothing
        // and emits no event.
        final boolean b = this.edit.color != color;
        if (b) {
            this.edit.color = color;
        }
        if (b) {
            this.actions.isFlagSet(EditEvent.SET_COLOR, color.toString());
        }
    }
}
