/*
 * Click listener that hands a captured paragraph editor and runnable to MemoZoomEditor.runClick
 * whenever a click arrives.
 */
package com.cyrizo.fsmemo.binding;

import android.view.View;

import com.cyrizo.fsmemo.edit.ParagraphEditor;

final class ClickAction implements View.OnClickListener {
    private final ParagraphEditor host;
    private final Runnable action;

    private ClickAction(ParagraphEditor host, Runnable action) {
        this.host = host;
        this.action = action;
    }

    public static View.OnClickListener create(ParagraphEditor host, Runnable action) {     return new ClickAction( host,  action);  }

    @Override
    public final void onClick(View view) {
        // The clicked view is not passed on, so the same listener behaves identically on whichever
        // view it is attached to.
        MemoZoomEditor.runClick( host,  action);
    }
}
