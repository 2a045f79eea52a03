package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.context.EditEvent;

import c.b.b.q;

final class StickerAdder implements q {
    private final WorkspaceController actions;
    private StickerAdder(final WorkspaceController actions) {
        this.actions = actions;
    }

    public static q create(final WorkspaceController actions) {
        return new StickerAdder(actions);
    }

    @Override
    public final void a(final Object o) {
        // Sends ADD_STICKER. The argument must be a String or null.
        this.actions.isFlagSet(EditEvent.ADD_STICKER, (String)o);
    }
}
