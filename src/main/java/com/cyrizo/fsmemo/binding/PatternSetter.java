/*
 * Sends each accepted pattern string to the WorkspaceController as a SET_PATTERN event, ignoring
 * the boolean result; a non-String value fails the cast.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.context.EditEvent;

import java8.util.function.Consumer;

final class PatternSetter implements Consumer {
    private final WorkspaceController actions;
    private PatternSetter(final WorkspaceController actions) {
        this.actions = actions;
    }

    public static Consumer create(final WorkspaceController actions) {
        return new PatternSetter(actions);
    }

    @Override
    public final void accept(final Object o) {
        this.actions.isFlagSet(EditEvent.SET_PATTERN, (String)o);
    }
}
