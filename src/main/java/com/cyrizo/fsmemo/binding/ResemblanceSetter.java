/*
 * Converts an optional resemblance into a SET_RESEMBLANCE event for the WorkspaceController,
 * sending the contained string or null when the Optional is empty.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.context.EditEvent;

import java8.util.function.Consumer;
import java8.util.Optional;

final class ResemblanceSetter implements Consumer {
    private final WorkspaceController actions;
    private ResemblanceSetter(final WorkspaceController actions) {
        this.actions = actions;
    }

    public static Consumer create(final WorkspaceController actions) {
        return new ResemblanceSetter(actions);
    }

    @Override
    public final void accept(final Object o) {
        this.actions.isFlagSet(EditEvent.SET_RESEMBLANCE, (String)((Optional)o).orElse(null));
    }
}
