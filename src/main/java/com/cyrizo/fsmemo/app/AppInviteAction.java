package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.R;
import com.facebook.share.model.AppInviteContent;

import java.util.Set;

import rx.fc;
import rx.fe;
import rx.l.k;

final class AppInviteAction implements fc {

    private final FacebookSharer sharer;
    private final Set subscriptions;

    private AppInviteAction(FacebookSharer sharer, Set subscriptions) {
        this.sharer = sharer;
        this.subscriptions = subscriptions;
    }

    public static fc create(FacebookSharer sharer, Set subscriptions) {
        return new AppInviteAction(sharer, subscriptions);
    }

    /**
     * The subscriber stays in the set until it unsubscribes; RemoveSubscriptionAction then drops
     * it.
     */
    @Override
    public final void a(Object t) {
        fe subscriber = (fe) t;
        subscriptions.add(subscriber);
        subscriber.a(k.a(RemoveSubscriptionAction.create(subscriptions, subscriber)));
        String inviteLink = sharer.strings.getString(R.string.fb_invite_app_link);
        // When the dialog is unavailable no value is emitted here.
        if (com.facebook.share.a.a_2.d()) {
            AppInviteContent build = (new com.facebook.share.model.e_2()).a(inviteLink).b("http://assets.example:50080/image/facebook/fbinvitation.png").a();
            com.facebook.share.a.a_2 dialog = new com.facebook.share.a.a_2(sharer.activity);
            // The callback is registered before the dialog is shown, so its result reaches
            // AppInviteCallback.
            dialog.a(sharer.callbackManager.a(), new AppInviteCallback(sharer, subscriber));
            dialog.a(build);
        }
    }
}
