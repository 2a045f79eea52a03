package com.cyrizo.fsmemo.popup;

import android.widget.FrameLayout;

import com.cyrizo.fsmemo.ext.model.Sprite;
import com.cyrizo.fsmemo.index.MetadataIndex;

/**
 * Forwards each bind call to the host dialog's bindFrame. It passes along both schedulers and the
 * container captured at creation, so the callback itself supplies only the item and its position.
 */
final class FrameBinder implements c.b.b.cb {

    private final ConnectFacebookDialog host;

    private final MetadataIndex model;

    private final rx.bq exhibitScheduler;

    private final rx.bq releaseScheduler;

    private final FrameLayout container;

    private FrameBinder(ConnectFacebookDialog host, MetadataIndex model, rx.bq exhibitScheduler,
            rx.bq releaseScheduler, FrameLayout container) {
        this.host = host;
        this.model = model;
        this.exhibitScheduler = exhibitScheduler;
        this.releaseScheduler = releaseScheduler;
        this.container = container;
    }

    public static c.b.b.cb create(ConnectFacebookDialog host, MetadataIndex model, rx.bq exhibitScheduler,
            rx.bq releaseScheduler, FrameLayout container) {
        return new FrameBinder(host, model, exhibitScheduler, releaseScheduler, container);
    }

    @Override
    public final void a(Object sprite, int position) {
        host.bindFrame(exhibitScheduler, releaseScheduler, container, (Sprite) sprite, position);
    }
}
