package com.cyrizo.fsmemo.edit;

import c.b.b.q;

import com.cyrizo.fsmemo.ext.memo.entity.StickerShape;

/**
 * Adds each rendered sticker to the editor as a new recorded entity under a fresh key.
 */
final class MemoEntityAction implements q<StickerShape> {

    private final MemoEditor editor;

    private MemoEntityAction(MemoEditor editor) {
        this.editor = editor;
    }

    public static q<StickerShape> of(MemoEditor editor) {
        return new MemoEntityAction(editor);
    }

    @Override
    public final void a(StickerShape arg) {
        editor.addEntity(arg);
    }
}
