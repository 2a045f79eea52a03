/*
 * Turns a click into a call to MemoEditPreviewView.openNewTextEditor with the controller and
 * editor captured at creation.
 */
package com.cyrizo.fsmemo.binding;

import android.view.View;

import com.cyrizo.fsmemo.edit.MemoEditor;

final class ClickHandler implements View.OnClickListener {
    private final WorkspaceController owner;
    private final MemoEditor source;

    private ClickHandler(WorkspaceController owner, MemoEditor source) {
        this.owner = owner;
        this.source = source;
    }

    /**
     * Each call builds a separate listener holding its own pair of references.
     */
    public static View.OnClickListener create(WorkspaceController owner, MemoEditor source) {
        return new ClickHandler(owner, source);
    }

    @Override
    public final void onClick(View observedValue) {
        // The clicked View is ignored.
        MemoEditPreviewView.openNewTextEditor(this.owner, this.source);
    }
}
