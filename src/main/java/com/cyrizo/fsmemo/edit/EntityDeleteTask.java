/*
 * Runnable that removes one entity from a MemoEditor by its key, going through the editor's
 * undoable removal. A null key makes it do nothing.
 */
package com.cyrizo.fsmemo.edit;

public final class EntityDeleteTask implements Runnable {

    private final String key;

    private final MemoEditor memoEditor;

    private EntityDeleteTask(String key, MemoEditor memoEditor) {
        this.key = key;
        this.memoEditor = memoEditor;
    }

    public static Runnable of(String key, MemoEditor memoEditor) {
        return new EntityDeleteTask(key, memoEditor);
    }

    @Override
    public final void run() {
        if( null != key )
            memoEditor.removeEntity(key);
    }
}
