/*
 * A click handler that, on every click, forwards its six captured collaborators to
 * MemoViewFragment.subscribePhotoSave. It holds nothing but those references and does no work of
 * its own.
 */
package com.cyrizo.fsmemo.di;

import android.view.View;

import com.cyrizo.fsmemo.app.ImageSharer;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;
import com.cyrizo.fsmemo.common.DialogHelper;

final class ActionClickListener2 implements View.OnClickListener {

    private final Lifecycle lifecycle;
    /**
     * This raw rx.Observable is passed unchanged to subscribePhotoSave; this class never
     * subscribes to it.
     */
    private final rx.Observable subscription;
    private final ImageSharer imageSharer;
    private final DialogHelper dialogHelper;
    private final LocalizedResources resources;
    private final ErrorLogger errorLogger;

    private ActionClickListener2(Lifecycle lifecycle, rx.Observable subscription, ImageSharer imageSharer, DialogHelper dialogHelper, LocalizedResources resources, ErrorLogger errorLogger) {
        this.lifecycle = lifecycle;
        this.subscription = subscription;
        this.imageSharer = imageSharer;
        this.dialogHelper = dialogHelper;
        this.resources = resources;
        this.errorLogger = errorLogger;
    }

    /**
     * The constructor is private, so this factory is the only way to build the listener, and it
     * hands it back typed as a plain View.OnClickListener.
     */
    public static View.OnClickListener create(Lifecycle lifecycle, rx.Observable subscription, ImageSharer imageSharer, DialogHelper dialogHelper, LocalizedResources resources, ErrorLogger errorLogger) {
        return new ActionClickListener2(lifecycle, subscription, imageSharer, dialogHelper, resources, errorLogger);
    }

    /**
     * The clicked view is ignored, and each click repeats the same save call with the same
     * arguments.
     */
    @Override public final void onClick(View view) {
        MemoViewFragment.subscribePhotoSave(lifecycle, subscription, imageSharer, dialogHelper, resources, errorLogger);
    }
}
