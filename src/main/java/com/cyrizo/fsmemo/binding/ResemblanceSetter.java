package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.context.EditEvent;

import c.b.b.q;
import c.b.cb;

final class ResemblanceSetter implements q {
    private final WorkspaceController actions;
    private ResemblanceSetter(final WorkspaceController actions) {
        this.actions = actions;
    }

    public static q create(final WorkspaceController actions) {
        return new ResemblanceSetter(actions);
    }

    @Override
    public final void a(final Object o) {
        // The value taken out of the cb must be a String or null, or the cast throws.
        this.actions.isFlagSet(EditEvent.SET_RESEMBLANCE, (String)((cb)o).c(null));
    }
}
