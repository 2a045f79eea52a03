package com.cyrizo.fsmemo.binding;

import android.view.View;

import com.cyrizo.fsmemo.edit.MemoEditor;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;
import com.cyrizo.fsmemo.edit.MemoTab;
import com.cyrizo.fsmemo.purchase.SessionManager;

import c.b.b.q;
import rx.bq;

/**
 * Captures the presenter's view state so that each emitted tab can redraw the view through one
 * static entry point.
 */
@SuppressWarnings("Convert2MethodRef")
final class ViewUpdateAction implements q<MemoTab> {

    private final MemoPresenter presenter;
    private final View view;
    private final MemoEditor editor;
    private final WorkspaceController workspace;
    private final Lifecycle lifecycle;
    private final ErrorLogger errorLogger;
    private final bq subscription;
    private final SessionManager sessionManager;

    /**
     * All eight references are kept as given and never replaced, so a single instance always
     * updates the same view, editor and subscription.
     */
    private ViewUpdateAction(
            MemoPresenter presenter,
            View view,
            MemoEditor editor,
            WorkspaceController workspace,
            Lifecycle lifecycle,
            ErrorLogger errorLogger,
            bq subscription,
            SessionManager sessionManager
    ) {
        this.presenter = presenter;
        this.view = view;
        this.editor = editor;
        this.workspace = workspace;
        this.lifecycle = lifecycle;
        this.errorLogger = errorLogger;
        this.subscription = subscription;
        this.sessionManager = sessionManager;
    }

    public static q<MemoTab> create(MemoPresenter presenter, View view, MemoEditor editor, WorkspaceController workspace, Lifecycle lifecycle, ErrorLogger errorLogger, bq subscription, SessionManager sessionManager) {
        return new ViewUpdateAction(presenter, view, editor, workspace, lifecycle, errorLogger, subscription, sessionManager);
    }

    /**
     * Arguments go positionally to updateView, with the tab last. Changing updateView's parameter
     * order means changing this call to match, or values of the same type could be swapped without
     * a compile error.
     */
    @Override
    public final void a(MemoTab tab) {
        MemoPresenter.updateView(presenter, view, editor, workspace, lifecycle, errorLogger, subscription, sessionManager, tab);
    }

}
