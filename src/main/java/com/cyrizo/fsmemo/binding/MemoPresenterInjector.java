/*
 * Dagger members injector that fills a MemoPresenter through its bind method, drawing an
 * ErrorLogger, a WorkspaceController and a SessionManager from three providers held since
 * creation. Values are fetched at injection time, not when the injector is built.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.purchase.SessionManager;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings("Convert2MethodRef")
public final class MemoPresenterInjector implements MembersInjector<MemoPresenter> {

    private final Provider<ErrorLogger> errorLoggerProvider;
    private final Provider<WorkspaceController> workspaceProvider;
    private final Provider<SessionManager> sessionManagerProvider;

    private MemoPresenterInjector(
            Provider<ErrorLogger> errorLoggerProvider,
            Provider<WorkspaceController> workspaceProvider,
            Provider<SessionManager> sessionManagerProvider
    ) {
        // These checks run only with assertions enabled; otherwise a null provider is stored and
        // fails later inside injectMembers.
        assert errorLoggerProvider != null;
        this.errorLoggerProvider = errorLoggerProvider;
        assert workspaceProvider != null;
        this.workspaceProvider = workspaceProvider;
        assert sessionManagerProvider != null;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public final void injectMembers(MemoPresenter instance) {
        // Checked first so a null target fails before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call queries every provider anew, in argument order: logger, workspace, then
        // session manager.
        instance.bind(
                this.errorLoggerProvider.get(),
                this.workspaceProvider.get(),
                this.sessionManagerProvider.get()
        );
    }

    public static MembersInjector<MemoPresenter> create(Provider<ErrorLogger> errorLoggerProvider, Provider<WorkspaceController> workspaceProvider, Provider<SessionManager> sessionManagerProvider) {
        return new MemoPresenterInjector(errorLoggerProvider, workspaceProvider, sessionManagerProvider);
    }

}
