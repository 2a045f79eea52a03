/*
 * Forwards a text-alignment choice to the workspace: each accepted value is cast to TextAlign, and
 * its string form is sent with SET_ALIGN to the WorkspaceController.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.context.EditEvent;
import com.cyrizo.fsmemo.ext.memo.text.TextAlign;

import java8.util.function.Consumer;

final class AlignSetter implements Consumer {
    private final WorkspaceController actions;

    private AlignSetter(final WorkspaceController actions) {
        this.actions = actions;
    }

    public static Consumer create(final WorkspaceController actions) {
        return new AlignSetter(actions);
    }

    @Override
    public final void accept(final Object o) {
        // The boolean result is ignored, and a value that is not a TextAlign fails the cast.
        this.actions.isFlagSet(EditEvent.SET_ALIGN, ((TextAlign)o).toString());
    }
}
