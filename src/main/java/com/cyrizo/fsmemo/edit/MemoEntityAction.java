/*
 * Consumer that adds each StickerShape it receives to the given MemoEditor as a new entity;
 * createEntity passes it to Optional.ifPresent, so only rendered stickers arrive.
 */
package com.cyrizo.fsmemo.edit;

import java8.util.function.Consumer;

import com.cyrizo.fsmemo.ext.memo.entity.StickerShape;

final class MemoEntityAction implements Consumer<StickerShape> {

    private final MemoEditor editor;

    private MemoEntityAction(MemoEditor editor) {
        this.editor = editor;
    }

    public static Consumer<StickerShape> of(MemoEditor editor) {
        return new MemoEntityAction(editor);
    }

    @Override
    public final void accept(StickerShape arg) {
        editor.addEntity(arg);
    }
}
