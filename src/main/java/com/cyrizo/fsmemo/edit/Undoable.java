/*
 * Contract for a step that can be reverted and reapplied against a given state object.
 */
package com.cyrizo.fsmemo.edit;

public interface Undoable<T> {

    void undo(T state);

    void redo(T state);

}
