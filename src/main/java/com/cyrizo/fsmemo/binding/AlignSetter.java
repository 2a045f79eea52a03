package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.context.EditEvent;
import com.cyrizo.fsmemo.ext.memo.text.TextAlign;

import c.b.b.q;

final class AlignSetter implements q {
    private final WorkspaceController actions;

    private AlignSetter(final WorkspaceController actions) {
        this.actions = actions;
    }

    public static q create(final WorkspaceController actions) {
        return new AlignSetter(actions);
    }

    @Override
    public final void a(final Object o) {
        // A null alignment throws NullPointerException before the controller is called.
        this.actions.isFlagSet(EditEvent.SET_ALIGN, ((TextAlign)o).toString());
    }
}
