/*
 * Applies a chosen size level to the draft MemoEditor. It writes the size field, calls setSize
 * with an empty Optional, and then sends SET_SIZE with the level's string form.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.context.EditEvent;
import com.cyrizo.fsmemo.edit.MemoEditor;
import com.cyrizo.fsmemo.ext.drawing.SizeLevel;

import java8.util.function.Consumer;
import java8.util.Optional;

final class SizeSetter implements Consumer {
    private final MemoEditor edit;
    private final WorkspaceController actions;
    private SizeSetter(final MemoEditor edit, final WorkspaceController actions) {
        this.edit = edit;
        this.actions = actions;
    }

    public static Consumer create(final MemoEditor edit, final WorkspaceController actions) {
        return new SizeSetter(edit, actions);
    }

    @Override
    public final void accept(final Object o) {
        final SizeLevel size = (SizeLevel)o;
        // Null is rejected before the editor is touched.
        if (size == null) {
            throw new NullPointerException("size");
        }
        // Unlike ColorSetter, this write and the event below happen on every call, even when the
        // level is unchanged.
        this.edit.size = size;
        this.edit.setSize(Optional.empty());
        this.actions.isFlagSet(EditEvent.SET_SIZE, size.toString());
    }
}
