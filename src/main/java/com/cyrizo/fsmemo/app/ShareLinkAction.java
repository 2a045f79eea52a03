package com.cyrizo.fsmemo.app;

import android.net.Uri;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhotoContent;

import java.util.Set;

import rx.fc;
import rx.fe;
import rx.l.k;

final class ShareLinkAction implements fc {

    private final FacebookSharer sharer;
    private final Set subscriptions;
    private final Uri uri;

    private ShareLinkAction(FacebookSharer sharer, Set subscriptions, Uri uri) {
        this.sharer = sharer;
        this.subscriptions = subscriptions;
        this.uri = uri;
    }

    public static fc create(FacebookSharer sharer, Set subscriptions, Uri uri) {
        return new ShareLinkAction(sharer, subscriptions, uri);
    }

    /**
     * The subscriber stays in the set until it unsubscribes; RemoveSubscriptionTask then drops it.
     */
    @Override
    public final void a(Object t) {
        fe subscriber = (fe) t;
        subscriptions.add(subscriber);
        subscriber.a(k.a(RemoveSubscriptionTask.create(subscriptions, subscriber)));

        // When the dialog is unavailable no value is emitted here.
        if (com.facebook.share.a.ao.a(ShareLinkContent.class)) {
            // Wraps the single photo at uri as the shared content.
            SharePhotoContent content = (new com.facebook.share.model.y().a((new com.facebook.share.model.w()).a(uri).a())).a();
            com.facebook.share.a.ao dialog = new com.facebook.share.a.ao(sharer.activity);
            // The callback is registered before the dialog is shown, so its result reaches
            // ShareLinkCallback.
            dialog.a(sharer.callbackManager.a(), new ShareLinkCallback(sharer, subscriber));
            dialog.a(content);
        }
    }
}
