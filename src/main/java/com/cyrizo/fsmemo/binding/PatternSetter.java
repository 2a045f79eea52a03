package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.context.EditEvent;

import c.b.b.q;

final class PatternSetter implements q {
    private final WorkspaceController actions;
    private PatternSetter(final WorkspaceController actions) {
        this.actions = actions;
    }

    public static q create(final WorkspaceController actions) {
        return new PatternSetter(actions);
    }

    @Override
    public final void a(final Object o) {
        // Sends SET_PATTERN. A non-String argument throws ClassCastException, and null is passed
        // on as is.
        this.actions.isFlagSet(EditEvent.SET_PATTERN, (String)o);
    }
}
