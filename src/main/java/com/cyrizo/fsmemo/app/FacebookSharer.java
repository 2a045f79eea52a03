/*
 * Activity-scoped entry point for the social features: login, account hand-off, photo sharing and
 * app invites. fetchFriends starts a login. The LoginCallback on the memoized callback manager
 * then either requests the user id through a Graph call handled by UserIdCallback, or calls
 * shareEntry directly. shareEntry resolves the account in the session manager on a new thread and
 * applies BadgeResetAction on success. sharePhoto and inviteApp return Singles that open a new
 * dialog per subscription; these complete through the same callback manager, which EventTracker
 * feeds.
 */
package com.cyrizo.fsmemo.app;

import android.app.Activity;
import android.net.Uri;
import android.os.AsyncTask;

import com.cyrizo.fsmemo.DailyBonusController;
import com.cyrizo.fsmemo.LoadingPresenter;
import com.cyrizo.fsmemo.app.di.ActivityScope;
import com.cyrizo.fsmemo.ext.userdata.SocialAccess;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.b.Functions;
import com.cyrizo.fsmemo.ext.util.subscriptions.RunnableSingles;
import com.cyrizo.fsmemo.purchase.CurrentAccountCallable;
import com.cyrizo.fsmemo.purchase.SessionManager;
import com.cyrizo.fsmemo.purchase.SocialLoginCallable;
import com.cyrizo.fsmemo.purchase.SocialLoginErrorMapper;
import com.cyrizo.fsmemo.purchase.SocialLoginMapper;
import com.cyrizo.fsmemo.common.DialogHelper;
import com.cyrizo.fsmemo.activity.lifecycle.ActivityResult;
import com.facebook.AccessToken;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.collect.Sets;

import javax.inject.Inject;

import rx.Single;
import rx.Observable;
import rx.schedulers.Schedulers;

@ActivityScope
public class FacebookSharer {

    @Inject
    Activity activity;
    @Inject
    public ErrorLogger errorReporter;
    @Inject
    public Observable<ActivityResult> events;
    @Inject
    DialogHelper toaster;
    @Inject
    LocalizedResources strings;
    @Inject
    SessionManager store;
    @Inject
    LoadingPresenter settings;
    @Inject
    DailyBonusController badgeState;

    /**
     * An empty array serves only as a monitor. It is held by shareEntry, and by LoginCallback
     * while it replaces pendingRequest.
     */
    final Object lock = new Object[0];
    /**
     * The in-flight Graph request for the user id, if any. LoginCallback cancels and replaces it
     * on each login result, and UserIdCallback clears it when that request completes. It is
     * volatile so these writes are visible across threads.
     */
    volatile AsyncTask<?, ?, ?> pendingRequest;
    /**
     * Memoized so that every dialog and EventTracker share one callback manager, and the
     * LoginCallback is registered only once, on first use.
     */
    final Supplier<com.facebook.CallbackManager> callbackManager = Suppliers.memoize(CallbackManagerSupplier.create(this));

    @Inject
    FacebookSharer() {
    }

    /**
     * A null account means there is no social id to log in with, so the current account is looked
     * up instead.
     */
    public final void shareEntry(@android.support.annotation.Nullable SocialAccess account) {
        synchronized (lock) {
            SessionManager manager = store;
            SocialAccess current = (SocialAccess) java8.util.Optional.ofNullable(account).orElse(null);
            // The lookup runs on a new thread. SocialLoginErrorMapper turns an upstream error into
            // a value, so ErrorLogAction only sees errors raised after that point or by the error
            // mapper itself.
            Single currentId = Single.defer(current != null
                    ? SocialLoginCallable.create(manager, current)
                    : CurrentAccountCallable.create(manager)
            )
                    .subscribeOn(Schedulers.newThread())
                    .map(SocialLoginMapper.create(manager, current))
                    .onErrorReturn(SocialLoginErrorMapper.create(manager, current))
                    .compose(settings.loadingSingle);
            // Subscribing inside the lock only starts the work. subscribeOn moves it to a new
            // thread, so the lock is released without waiting for the result.
            currentId.subscribe(
                    BadgeResetAction.create(this),
                    ErrorLogAction.create(errorReporter)
            );
        }
    }

    public final void fetchFriends() {
        // The login launch is wrapped as a Single on a new thread, with the loading transformer
        // applied. Its success is ignored because the login outcome arrives later through
        // LoginCallback.
        RunnableSingles.toSingle(LoginRunnable.create(this))
                .subscribeOn(Schedulers.newThread())
                .compose((Single.Transformer) settings.loadingSingle)
                .subscribe(Functions.noOpAction(), ErrorNotifyAction.create(errorReporter));
    }

    public static AccessToken currentAccessToken() {
        return AccessToken.getCurrentAccessToken();
    }

    public static com.facebook.login.LoginManager loginManager() {
        return com.facebook.login.LoginManager.getInstance();
    }

    public final Single<Boolean> sharePhoto(Uri tempFile) {
        // Each call gets its own concurrent set, so the set only ever holds subscribers of this
        // one Single.
        return Single.create(ShareLinkAction.create(this, Sets.newConcurrentHashSet(), tempFile));
    }

    public final Single<Boolean> inviteApp() {
        return Single.create(AppInviteAction.create(this, Sets.newConcurrentHashSet()));
    }
}
