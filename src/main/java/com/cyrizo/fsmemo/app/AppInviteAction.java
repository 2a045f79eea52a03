/*
 * Single.OnSubscribe that runs the app-invite flow. Each subscriber is added to the shared set and
 * is removed again when it unsubscribes. An invite dialog is then shown, with content built from a
 * localized app-link string, and the AppInviteCallback registered for it later completes the
 * subscriber. The dialog result reaches that callback only through the sharer's memoized callback
 * manager, which EventTracker feeds with activity results.
 */
package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.R;
import com.facebook.share.model.AppInviteContent;

import java.util.Set;

import rx.Single;
import rx.SingleSubscriber;
import rx.subscriptions.Subscriptions;

final class AppInviteAction implements Single.OnSubscribe {

    private final FacebookSharer sharer;
    private final Set subscriptions;

    private AppInviteAction(FacebookSharer sharer, Set subscriptions) {
        this.sharer = sharer;
        this.subscriptions = subscriptions;
    }

    public static Single.OnSubscribe create(FacebookSharer sharer, Set subscriptions) {
        return new AppInviteAction(sharer, subscriptions);
    }

    @Override
    public final void call(Object t) {
        SingleSubscriber subscriber = (SingleSubscriber) t;
        // Track the subscriber before anything else and attach the removal action to it, so that
        // unsubscribing drops it from the set again.
        subscriptions.add(subscriber);
        subscriber.add(Subscriptions.create(RemoveSubscriptionAction.create(subscriptions, subscriber)));
        String inviteLink = sharer.strings.getString(R.string.fb_invite_app_link);
        // When the dialog is unavailable an error is emitted here.
        if (com.facebook.share.widget.AppInviteDialog.canShow()) {
            // Invite content holds the localized app link plus a fixed preview image address.
            AppInviteContent build = (new com.facebook.share.model.AppInviteContent.Builder()).setApplinkUrl(inviteLink).setPreviewImageUrl("http://assets.example:50080/image/facebook/fbinvitation.png").build();
            com.facebook.share.widget.AppInviteDialog dialog = new com.facebook.share.widget.AppInviteDialog(sharer.activity);
            // The callback is registered on the shared callback manager and bound to this
            // subscriber, so this dialog's result completes exactly this Single.
            dialog.registerCallback(sharer.callbackManager.get(), new AppInviteCallback(sharer, subscriber));
            dialog.show(build);
        } else {
            subscriber.onError(new IllegalStateException("App invite dialog cannot be shown"));
        }
    }
}
