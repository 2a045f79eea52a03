/*
 * Handles the Facebook share button. A click first checks whether the current user can be viewed
 * as TokenSocialAccess. If so, it subscribes to the rendered-URI stream through the lifecycle,
 * with a result action built from the dialog, resources, session, sharer and logger. Otherwise it
 * shows the localized connect_with_facebook prompt. Every collaborator is captured once through
 * create and reused on each click.
 */
package com.cyrizo.fsmemo.di;

import android.view.View;

import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.app.FacebookSharer;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.ext.userdata.TokenSocialAccess;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;
import com.cyrizo.fsmemo.purchase.SessionManager;
import com.cyrizo.fsmemo.common.DialogHelper;
import java8.util.Optional;

final class FbShareClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // An empty Optional here is the only thing that routes the click to the connect prompt
        // instead of the share.
        Optional<TokenSocialAccess> access = sessionManager.getUserAs(TokenSocialAccess.class);
        if (access.isPresent()) {
            // The action and the error forwarder are rebuilt on every click. The subscription goes
            // through lifecycle rather than being held by this listener.
            rx.functions.Action1 action1 = ImportResultAction.create(dialogHelper, localizedResources, sessionManager, facebookSharer, errorLogger, lifecycle);
            rx.functions.Action1 onError = ErrorForwarder.create(errorLogger);
            lifecycle
                    .subscribe(resultSingle, action1, onError);
        } else {
            dialogHelper.show(localizedResources.getString(R.string.connect_with_facebook));
        }
    }

    private final SessionManager sessionManager;

    private final Lifecycle lifecycle;

    /**
     * Typed as a raw Observable even though named a single. MemoViewFragment passes its
     * contentUriSingle here, so subscribing triggers that render-to-URI pipeline.
     */
    private final rx.Observable resultSingle;

    private final DialogHelper dialogHelper;

    private final LocalizedResources localizedResources;

    private final FacebookSharer facebookSharer;

    private final ErrorLogger errorLogger;

    private FbShareClickListener(SessionManager sessionManager, Lifecycle lifecycle, rx.Observable resultSingle, DialogHelper dialogHelper, LocalizedResources localizedResources, FacebookSharer facebookSharer, ErrorLogger errorLogger) {
        this.sessionManager = sessionManager;
        this.lifecycle = lifecycle;
        this.resultSingle = resultSingle;
        this.dialogHelper = dialogHelper;
        this.localizedResources = localizedResources;
        this.facebookSharer = facebookSharer;
        this.errorLogger = errorLogger;
    }

    public static View.OnClickListener create(SessionManager sessionManager, Lifecycle lifecycle, rx.Observable resultSingle, DialogHelper dialogHelper, LocalizedResources localizedResources, FacebookSharer facebookSharer, ErrorLogger errorLogger) {
        return new FbShareClickListener(sessionManager, lifecycle, resultSingle, dialogHelper, localizedResources, facebookSharer, errorLogger);
    }
}
