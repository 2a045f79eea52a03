/*
 * Sends each accepted sticker string to the WorkspaceController as an ADD_STICKER event, ignoring
 * the boolean result; a non-String value fails the cast.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.context.EditEvent;

import java8.util.function.Consumer;

final class StickerAdder implements Consumer {
    private final WorkspaceController actions;
    private StickerAdder(final WorkspaceController actions) {
        this.actions = actions;
    }

    public static Consumer create(final WorkspaceController actions) {
        return new StickerAdder(actions);
    }

    @Override
    public final void accept(final Object o) {
        this.actions.isFlagSet(EditEvent.ADD_STICKER, (String)o);
    }
}
