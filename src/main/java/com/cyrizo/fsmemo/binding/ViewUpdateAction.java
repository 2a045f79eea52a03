/*
 * Consumer that binds a given MemoTab to a view by calling MemoPresenter.bindTab with eight values
 * captured at creation plus the tab it receives. The presenter, view, editor, workspace,
 * lifecycle, error logger, observable and session manager stay fixed, so every accepted tab is
 * bound against the same context; only the tab argument changes from call to call.
 */
package com.cyrizo.fsmemo.binding;

import android.view.View;

import com.cyrizo.fsmemo.edit.MemoEditor;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;
import com.cyrizo.fsmemo.edit.MemoTab;
import com.cyrizo.fsmemo.purchase.SessionManager;

import java8.util.function.Consumer;
import rx.Observable;

@SuppressWarnings("Convert2MethodRef")
final class ViewUpdateAction implements Consumer<MemoTab> {

    private final MemoPresenter presenter;
    private final View view;
    private final MemoEditor editor;
    private final WorkspaceController workspace;
    private final Lifecycle lifecycle;
    private final ErrorLogger errorLogger;
    /**
     * Stored without a type argument and handed to bindTab unchanged.
     */
    private final Observable subscription;
    private final SessionManager sessionManager;

    private ViewUpdateAction(
            MemoPresenter presenter,
            View view,
            MemoEditor editor,
            WorkspaceController workspace,
            Lifecycle lifecycle,
            ErrorLogger errorLogger,
            Observable subscription,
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

    public static Consumer<MemoTab> create(MemoPresenter presenter, View view, MemoEditor editor, WorkspaceController workspace, Lifecycle lifecycle, ErrorLogger errorLogger, Observable subscription, SessionManager sessionManager) {
        return new ViewUpdateAction(presenter, view, editor, workspace, lifecycle, errorLogger, subscription, sessionManager);
    }

    @Override
    public final void accept(MemoTab tab) {
        // Arguments keep the constructor's order, with the received tab last; a null tab goes
        // through unchecked.
        MemoPresenter.bindTab(presenter, view, editor, workspace, lifecycle, errorLogger, subscription, sessionManager, tab);
    }

}
