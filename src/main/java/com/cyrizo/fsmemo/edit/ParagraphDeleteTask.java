/*
 * Runnable that removes the entity stored under its key from a MemoEditor through the editor's
 * undoable removal. With a null key it does nothing.
 */
package com.cyrizo.fsmemo.edit;

public final class ParagraphDeleteTask implements Runnable {

    private final String key;

    private final MemoEditor memoEditor;

    private ParagraphDeleteTask(String key, MemoEditor memoEditor) {
        this.key = key;
        this.memoEditor = memoEditor;
    }

    public static Runnable of(String key, MemoEditor memoEditor) {
        return new ParagraphDeleteTask(key, memoEditor);
    }

    @Override
    public final void run() {
        if( null != key )
            memoEditor.removeEntity(key);
    }
}
