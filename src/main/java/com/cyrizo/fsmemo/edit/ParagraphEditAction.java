/*
 * Consumer that commits an edited TextShape to the memo. The shape first takes the paragraph
 * editor's entityTransformation. It then replaces the entity under key, or, when key is null, is
 * added as a new entity with a generated key.
 */
package com.cyrizo.fsmemo.edit;

import java8.util.function.Consumer;

import com.cyrizo.fsmemo.ext.memo.entity.TextShape;

public final class ParagraphEditAction implements Consumer<TextShape> {

    private final ParagraphEditor editor;

    private final String key;

    private final MemoEditor memoEditor;

    private ParagraphEditAction(ParagraphEditor editor, String key, MemoEditor memoEditor) {
        this.editor = editor;
        this.key = key;
        this.memoEditor = memoEditor;
    }

    public static Consumer<TextShape> of(ParagraphEditor editor, String key, MemoEditor memoEditor) {
        return new ParagraphEditAction(editor, key, memoEditor);
    }

    @Override
    public final void accept(TextShape arg) {
        if( null != key ) {
            memoEditor.replaceEntity(key, arg.withTransformation(editor.entityTransformation));
        } else
            memoEditor.addEntity(arg.withTransformation(editor.entityTransformation));
    }
}
