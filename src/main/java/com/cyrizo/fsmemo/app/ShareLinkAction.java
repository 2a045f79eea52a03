/*
 * Single.OnSubscribe behind sharePhoto. Each subscriber is tracked in the shared set until it
 * unsubscribes. A share dialog is then opened with one photo whose image URL is the given uri, and
 * ShareLinkCallback completes the subscriber once the dialog reports back through the sharer's
 * callback manager.
 */
package com.cyrizo.fsmemo.app;

import android.net.Uri;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhotoContent;

import java.util.Set;

import rx.Single;
import rx.SingleSubscriber;
import rx.subscriptions.Subscriptions;

final class ShareLinkAction implements Single.OnSubscribe {

    private final FacebookSharer sharer;
    private final Set subscriptions;
    private final Uri uri;

    private ShareLinkAction(FacebookSharer sharer, Set subscriptions, Uri uri) {
        this.sharer = sharer;
        this.subscriptions = subscriptions;
        this.uri = uri;
    }

    public static Single.OnSubscribe create(FacebookSharer sharer, Set subscriptions, Uri uri) {
        return new ShareLinkAction(sharer, subscriptions, uri);
    }

    @Override
    public final void call(Object t) {
        SingleSubscriber subscriber = (SingleSubscriber) t;
        subscriptions.add(subscriber);
        // The removal task is attached to the subscriber, so unsubscribing takes it out of the set
        // again.
        subscriber.add(Subscriptions.create(RemoveSubscriptionTask.create(subscriptions, subscriber)));

        // When the dialog is unavailable the subscriber receives an error here.
        if (com.facebook.share.widget.ShareDialog.canShow(ShareLinkContent.class)) {
            // The photo is built from a URL rather than a bitmap; the Uri passed to sharePhoto is
            // used as that URL.
            SharePhotoContent content = (new com.facebook.share.model.SharePhotoContent.Builder().addPhoto((new com.facebook.share.model.SharePhoto.Builder()).setImageUrl(uri).build())).build();
            com.facebook.share.widget.ShareDialog dialog = new com.facebook.share.widget.ShareDialog(sharer.activity);
            // Binds this subscriber to the dialog's result through the shared callback manager,
            // which EventTracker feeds.
            dialog.registerCallback(sharer.callbackManager.get(), new ShareLinkCallback(sharer, subscriber));
            dialog.show(content);
        } else {
            subscriber.onError(new IllegalStateException("Share dialog cannot be shown"));
        }
    }
}
