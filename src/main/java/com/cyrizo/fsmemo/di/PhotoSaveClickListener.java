/*
 * Each click subscribes UriDeleteAction, built from the image sharer, to the given URI stream
 * through the lifecycle, with errors sent to ErrorLoggerR. MemoViewFragment attaches it to the
 * others-share button with contentUriSingle. Nothing is stored between clicks, so every click
 * makes a new subscription with freshly built action and error handlers.
 */
package com.cyrizo.fsmemo.di;

import android.view.View;

import com.cyrizo.fsmemo.app.ImageSharer;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;

final class PhotoSaveClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        lifecycle.subscribe(resultSingle, UriDeleteAction.create(imageSharer), ErrorLoggerR.create(errorLogger));
    }

    private final Lifecycle lifecycle;

    private final rx.Observable resultSingle;

    private final ImageSharer imageSharer;

    private final ErrorLogger errorLogger;

    private PhotoSaveClickListener(Lifecycle lifecycle, rx.Observable resultSingle, ImageSharer imageSharer, ErrorLogger errorLogger) {
        this.lifecycle = lifecycle;
        this.resultSingle = resultSingle;
        this.imageSharer = imageSharer;
        this.errorLogger = errorLogger;
    }

    public static View.OnClickListener create(Lifecycle lifecycle, rx.Observable resultSingle, ImageSharer imageSharer, ErrorLogger errorLogger) {
        return new PhotoSaveClickListener(lifecycle, resultSingle, imageSharer, errorLogger);
    }
}
