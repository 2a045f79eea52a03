/*
 * Runnable that defers to MemoZoomEditor.runWithEditor, handing it a wrapped runnable together
 * with a paragraph editor captured at creation.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.ParagraphEditor;

final class RunnableWrapper implements Runnable {
    private final Runnable action;
    private final ParagraphEditor host;

    private RunnableWrapper(Runnable action, ParagraphEditor host) {
        this.action = action;
        this.host = host;
    }

    public static Runnable create(Runnable action, ParagraphEditor host) {     return new RunnableWrapper( action,  host);  }

    @Override
    public final void run() {
        // The wrapped action is passed on, not run here; whether and when it runs is left to
        // runWithEditor.
        MemoZoomEditor.runWithEditor( action,  host);
    }
}
