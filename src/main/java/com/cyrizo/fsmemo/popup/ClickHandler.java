package com.cyrizo.fsmemo.popup;

import android.view.View;

import com.cyrizo.fsmemo.OverlayManager;
import com.cyrizo.fsmemo.app.FacebookSharer;

/**
 * Routes clicks to the dialog's handleClick with the OverlayManager and sharer captured at creation.
 * The clicked view itself is never used.
 */
final class ClickHandler implements View.OnClickListener {

    private final ConnectFacebookDialog host;

    private final OverlayManager model;

    private final FacebookSharer fb;

    private ClickHandler(ConnectFacebookDialog host, OverlayManager model, FacebookSharer fb) {
        this.host = host;
        this.model = model;
        this.fb = fb;
    }

    public static View.OnClickListener create(ConnectFacebookDialog host, OverlayManager model, FacebookSharer fb) {
        return new ClickHandler(host, model, fb);
    }

    @Override
    public final void onClick(View v) {
        ConnectFacebookDialog.handleClick(host, model, fb);
    }
}
