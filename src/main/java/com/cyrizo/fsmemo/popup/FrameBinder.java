/*
 * Adapts ConnectFacebookDialog.bindFrame to a java8 ObjIntConsumer: accept casts the element to
 * Sprite and calls bindFrame with it, its position, and the dialog, the two observables and the
 * FrameLayout captured by create.
 */
package com.cyrizo.fsmemo.popup;

import android.widget.FrameLayout;

import com.cyrizo.fsmemo.ext.model.Sprite;
import com.cyrizo.fsmemo.index.MetadataIndex;

final class FrameBinder implements java8.util.function.ObjIntConsumer {

    private final ConnectFacebookDialog host;

    private final MetadataIndex model;

    private final rx.Observable exhibitScheduler;

    private final rx.Observable releaseScheduler;

    private final FrameLayout container;

    private FrameBinder(ConnectFacebookDialog host, MetadataIndex model, rx.Observable exhibitScheduler,
            rx.Observable releaseScheduler, FrameLayout container) {
        this.host = host;
        this.model = model;
        this.exhibitScheduler = exhibitScheduler;
        this.releaseScheduler = releaseScheduler;
        this.container = container;
    }

    /**
     * Each call builds a new binder; nothing is cached.
     */
    public static java8.util.function.ObjIntConsumer create(ConnectFacebookDialog host, MetadataIndex model, rx.Observable exhibitScheduler,
            rx.Observable releaseScheduler, FrameLayout container) {
        return new FrameBinder(host, model, exhibitScheduler, releaseScheduler, container);
    }

    @Override
    public final void accept(Object sprite, int position) {
        // The cast runs first, so a non-Sprite element throws ClassCastException and bindFrame is
        // never reached.
        ConnectFacebookDialog.bindFrame(host, exhibitScheduler, releaseScheduler, container, (Sprite) sprite, position);
    }
}
