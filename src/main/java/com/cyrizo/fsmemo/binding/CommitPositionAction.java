package com.cyrizo.fsmemo.binding;

import android.view.View;

import com.cyrizo.fsmemo.app.SoftInputController;
import com.cyrizo.fsmemo.edit.ParagraphEditor;

/**
 * A touch on the commit button while the text editor is open: the commit is marked to follow, and
 * the text is submitted. MemoZoomEditor.submitText then clicks the commit button, once the text is
 * stored.
 */
final class CommitPositionAction implements Runnable {
    private final ParagraphEditor model;
    private final SoftInputController controller;
    private final View commitView;

    private CommitPositionAction(ParagraphEditor model, SoftInputController controller, View commitView) {
        this.model = model;
        this.controller = controller;
        this.commitView = commitView;
    }

    public static Runnable create(ParagraphEditor model, SoftInputController controller, View commitView) {     return new CommitPositionAction( model,  controller,  commitView);  }

    @Override
    public final void run() {
        model.commitsImmediately = true;
        commitView.setPressed(true);
        controller.flushHideQueue();
    }
}
